/*
 * Builds QuickShoppingViewModel instances from seven use-case providers. The constructor or the
 * static create method stores the providers once. Each call to get then asks every provider for a
 * value and hands the seven results to newInstance, which calls the view model constructor
 * directly. The parameter order is the same in the constructor, create, get and newInstance, so
 * adding, removing or reordering a dependency means changing all four together and matching the
 * view model's own constructor.
 */
package com.app.automercado.features.quickshopping.ui;

import com.app.automercado.core.domain.usecases.GetOrderDetailUseCase;
import com.app.automercado.core.domain.usecases.GetSessionDataUseCase;
import com.app.automercado.core.domain.usecases.product.ProductUseCase;
import com.app.automercado.core.domain.usecases.product.UpdateProductsInSectionsUseCase;
import com.app.automercado.features.quickshopping.domain.usecases.AddQueryUseCase;
import com.app.automercado.features.quickshopping.domain.usecases.DeleteQueryUseCase;
import com.app.automercado.features.quickshopping.domain.usecases.SearchProductUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuickShoppingViewModel_Factory implements Factory<QuickShoppingViewModel> {
  /**
   * The fields hold providers rather than resolved use cases, so what each get receives, whether
   * new or shared, is decided by the provider's binding and not by this factory.
   */
  private final Provider<AddQueryUseCase> addQueryProvider;

  private final Provider<DeleteQueryUseCase> deleteQueryProvider;

  private final Provider<SearchProductUseCase> searchProductsProvider;

  private final Provider<UpdateProductsInSectionsUseCase> updateProductsInSectionsProvider;

  private final Provider<GetSessionDataUseCase> getSessionDataProvider;

  private final Provider<GetOrderDetailUseCase> getOrderDetailProvider;

  private final Provider<ProductUseCase> productUseCaseProvider;

  public QuickShoppingViewModel_Factory(Provider<AddQueryUseCase> addQueryProvider,
      Provider<DeleteQueryUseCase> deleteQueryProvider,
      Provider<SearchProductUseCase> searchProductsProvider,
      Provider<UpdateProductsInSectionsUseCase> updateProductsInSectionsProvider,
      Provider<GetSessionDataUseCase> getSessionDataProvider,
      Provider<GetOrderDetailUseCase> getOrderDetailProvider,
      Provider<ProductUseCase> productUseCaseProvider) {
    this.addQueryProvider = addQueryProvider;
    this.deleteQueryProvider = deleteQueryProvider;
    this.searchProductsProvider = searchProductsProvider;
    this.updateProductsInSectionsProvider = updateProductsInSectionsProvider;
    this.getSessionDataProvider = getSessionDataProvider;
    this.getOrderDetailProvider = getOrderDetailProvider;
    this.productUseCaseProvider = productUseCaseProvider;
  }

  @Override
  public QuickShoppingViewModel get() {
    // Every provider is asked for its value in the listed order on each call, and newInstance
    // always uses new, so each call returns a distinct view model while the factory keeps no state
    // of its own.
    return newInstance(addQueryProvider.get(), deleteQueryProvider.get(), searchProductsProvider.get(), updateProductsInSectionsProvider.get(), getSessionDataProvider.get(), getOrderDetailProvider.get(), productUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor: it wraps the same seven providers in a new factory and
   * neither caches nor checks them.
   */
  public static QuickShoppingViewModel_Factory create(
      Provider<AddQueryUseCase> addQueryProvider, Provider<DeleteQueryUseCase> deleteQueryProvider,
      Provider<SearchProductUseCase> searchProductsProvider,
      Provider<UpdateProductsInSectionsUseCase> updateProductsInSectionsProvider,
      Provider<GetSessionDataUseCase> getSessionDataProvider,
      Provider<GetOrderDetailUseCase> getOrderDetailProvider,
      Provider<ProductUseCase> productUseCaseProvider) {
    return new QuickShoppingViewModel_Factory(addQueryProvider, deleteQueryProvider, searchProductsProvider, updateProductsInSectionsProvider, getSessionDataProvider, getOrderDetailProvider, productUseCaseProvider);
  }

  /**
   * Lets a caller that already holds the seven use cases build the view model without any
   * providers; get also ends up here, so both paths construct it the same way.
   */
  public static QuickShoppingViewModel newInstance(AddQueryUseCase addQueryUseCase,
      DeleteQueryUseCase deleteQueryUseCase, SearchProductUseCase searchProductsUseCase,
      UpdateProductsInSectionsUseCase updateProductsInSectionsUseCase,
      GetSessionDataUseCase getSessionDataUseCase,
      GetOrderDetailUseCase getOrderDetailUseCase, ProductUseCase productUseCase) {
    return new QuickShoppingViewModel(addQueryUseCase, deleteQueryUseCase, searchProductsUseCase, updateProductsInSectionsUseCase, getSessionDataUseCase, getOrderDetailUseCase, productUseCase);
  }
}
