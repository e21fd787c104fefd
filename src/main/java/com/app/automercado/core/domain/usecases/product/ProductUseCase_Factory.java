/*
 * Assembles ProductUseCase, which takes twelve collaborators drawn from the cart, product and
 * session use cases. The factory keeps one provider per collaborator, resolves all twelve inside
 * get() and passes them to newInstance in constructor order, so every call builds a new
 * ProductUseCase. Several collaborators have their own factories in these packages, which take
 * providers of their own, so one get() here can set off nested get() calls.
 */
package com.app.automercado.core.domain.usecases.product;

import com.app.automercado.core.domain.usecases.GetSessionDataUseCase;
import com.app.automercado.core.domain.usecases.cart.AddProductUseCase;
import com.app.automercado.core.domain.usecases.cart.AlterProductQuantityUseCase;
import com.app.automercado.core.domain.usecases.cart.DeleteProductFromCartUseCase;
import com.app.automercado.core.domain.usecases.cart.DeleteProductUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductUseCase_Factory implements Factory<ProductUseCase> {
  /**
   * This provider is for DeleteProductUseCase. It is distinct from deleteProductFromCartProvider
   * below, and both are passed to the use case.
   */
  private final Provider<DeleteProductUseCase> deleteProductProvider;

  private final Provider<AlterProductQuantityUseCase> alterProductQuantityProvider;

  /**
   * IncreaseProductQuantityUseCase and DecreaseProductQuantityUseCase are constructed with no
   * arguments, per their factories in this package.
   */
  private final Provider<IncreaseProductQuantityUseCase> increaseQuantityProvider;

  private final Provider<DecreaseProductQuantityUseCase> decreaseQuantityProvider;

  private final Provider<FindProductUseCase> findProductProvider;

  private final Provider<AddProductUseCase> addProductProvider;

  /**
   * GetSessionDataUseCase comes from the parent usecases package, the only collaborator outside
   * the cart and product packages.
   */
  private final Provider<GetSessionDataUseCase> getSessionDataProvider;

  /**
   * SetProductsDataUseCase and the three Set providers after it need no import, so they resolve to
   * types in this product package.
   */
  private final Provider<SetProductsDataUseCase> setProductsDataProvider;

  private final Provider<SetProductProcessingStatusUseCase> setProductProcessingStatusProvider;

  private final Provider<SetProductDeletedStatusUseCase> setProductDeletedStatusProvider;

  /**
   * DeleteProductFromCartUseCase is also a constructor argument of AlterProductQuantityUseCase
   * through that type's factory, so ProductUseCase can reach it both directly and through the
   * alter use case.
   */
  private final Provider<DeleteProductFromCartUseCase> deleteProductFromCartProvider;

  private final Provider<SetProductOrderDetailUseCase> setProductOrderDetailProvider;

  /**
   * Only stores the twelve providers; none is resolved or checked here, so a null provider
   * surfaces as a NullPointerException inside get().
   */
  public ProductUseCase_Factory(Provider<DeleteProductUseCase> deleteProductProvider,
      Provider<AlterProductQuantityUseCase> alterProductQuantityProvider,
      Provider<IncreaseProductQuantityUseCase> increaseQuantityProvider,
      Provider<DecreaseProductQuantityUseCase> decreaseQuantityProvider,
      Provider<FindProductUseCase> findProductProvider,
      Provider<AddProductUseCase> addProductProvider,
      Provider<GetSessionDataUseCase> getSessionDataProvider,
      Provider<SetProductsDataUseCase> setProductsDataProvider,
      Provider<SetProductProcessingStatusUseCase> setProductProcessingStatusProvider,
      Provider<SetProductDeletedStatusUseCase> setProductDeletedStatusProvider,
      Provider<DeleteProductFromCartUseCase> deleteProductFromCartProvider,
      Provider<SetProductOrderDetailUseCase> setProductOrderDetailProvider) {
    this.deleteProductProvider = deleteProductProvider;
    this.alterProductQuantityProvider = alterProductQuantityProvider;
    this.increaseQuantityProvider = increaseQuantityProvider;
    this.decreaseQuantityProvider = decreaseQuantityProvider;
    this.findProductProvider = findProductProvider;
    this.addProductProvider = addProductProvider;
    this.getSessionDataProvider = getSessionDataProvider;
    this.setProductsDataProvider = setProductsDataProvider;
    this.setProductProcessingStatusProvider = setProductProcessingStatusProvider;
    this.setProductDeletedStatusProvider = setProductDeletedStatusProvider;
    this.deleteProductFromCartProvider = deleteProductFromCartProvider;
    this.setProductOrderDetailProvider = setProductOrderDetailProvider;
  }

  @Override
  public ProductUseCase get() {
    // Resolves the providers in parameter order, left to right. If one throws, the ones after it
    // are never resolved and no ProductUseCase is produced. All twelve types are distinct, so a
    // misplaced argument fails to compile rather than silently miswiring a collaborator.
    return newInstance(deleteProductProvider.get(), alterProductQuantityProvider.get(), increaseQuantityProvider.get(), decreaseQuantityProvider.get(), findProductProvider.get(), addProductProvider.get(), getSessionDataProvider.get(), setProductsDataProvider.get(), setProductProcessingStatusProvider.get(), setProductDeletedStatusProvider.get(), deleteProductFromCartProvider.get(), setProductOrderDetailProvider.get());
  }

  /**
   * Builds a new factory on each call, taking the providers in the same order as the constructor.
   */
  public static ProductUseCase_Factory create(Provider<DeleteProductUseCase> deleteProductProvider,
      Provider<AlterProductQuantityUseCase> alterProductQuantityProvider,
      Provider<IncreaseProductQuantityUseCase> increaseQuantityProvider,
      Provider<DecreaseProductQuantityUseCase> decreaseQuantityProvider,
      Provider<FindProductUseCase> findProductProvider,
      Provider<AddProductUseCase> addProductProvider,
      Provider<GetSessionDataUseCase> getSessionDataProvider,
      Provider<SetProductsDataUseCase> setProductsDataProvider,
      Provider<SetProductProcessingStatusUseCase> setProductProcessingStatusProvider,
      Provider<SetProductDeletedStatusUseCase> setProductDeletedStatusProvider,
      Provider<DeleteProductFromCartUseCase> deleteProductFromCartProvider,
      Provider<SetProductOrderDetailUseCase> setProductOrderDetailProvider) {
    return new ProductUseCase_Factory(deleteProductProvider, alterProductQuantityProvider, increaseQuantityProvider, decreaseQuantityProvider, findProductProvider, addProductProvider, getSessionDataProvider, setProductsDataProvider, setProductProcessingStatusProvider, setProductDeletedStatusProvider, deleteProductFromCartProvider, setProductOrderDetailProvider);
  }

  /**
   * The direct constructor path for callers that hold already built collaborators; it forwards all
   * twelve arguments unchanged and in order.
   */
  public static ProductUseCase newInstance(DeleteProductUseCase deleteProductUseCase,
      AlterProductQuantityUseCase alterProductQuantityUseCase,
      IncreaseProductQuantityUseCase increaseQuantityUseCase,
      DecreaseProductQuantityUseCase decreaseQuantityUseCase,
      FindProductUseCase findProductUseCase, AddProductUseCase addProductUseCase,
      GetSessionDataUseCase getSessionDataUseCase, SetProductsDataUseCase setProductsDataUseCase,
      SetProductProcessingStatusUseCase setProductProcessingStatusUseCase,
      SetProductDeletedStatusUseCase setProductDeletedStatusUseCase,
      DeleteProductFromCartUseCase deleteProductFromCartUseCase,
      SetProductOrderDetailUseCase setProductOrderDetailUseCase) {
    return new ProductUseCase(deleteProductUseCase, alterProductQuantityUseCase, increaseQuantityUseCase, decreaseQuantityUseCase, findProductUseCase, addProductUseCase, getSessionDataUseCase, setProductsDataUseCase, setProductProcessingStatusUseCase, setProductDeletedStatusUseCase, deleteProductFromCartUseCase, setProductOrderDetailUseCase);
  }
}
