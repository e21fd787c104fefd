/*
 * Builds SearchProductUseCase from the Algolia-backed product repository and two product use
 * cases, one that sets product data and one that updates products in sections. Dagger builds the
 * factory with the three providers through create, and each get call resolves all three providers
 * and delegates to newInstance.
 */
package com.app.automercado.features.quickshopping.domain.usecases;

import com.app.automercado.core.data.repositories.AlgoliaProductRepositoryImpl;
import com.app.automercado.core.domain.usecases.product.SetProductsDataUseCase;
import com.app.automercado.core.domain.usecases.product.UpdateProductsInSectionsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchProductUseCase_Factory implements Factory<SearchProductUseCase> {
  /**
   * This provider is typed to the concrete repository class rather than an interface, so the
   * binding Dagger resolves for it is that class itself.
   */
  private final Provider<AlgoliaProductRepositoryImpl> repositoryProvider;

  private final Provider<SetProductsDataUseCase> setProductsDataProvider;

  private final Provider<UpdateProductsInSectionsUseCase> updateProductsInSectionsProvider;

  public SearchProductUseCase_Factory(Provider<AlgoliaProductRepositoryImpl> repositoryProvider,
      Provider<SetProductsDataUseCase> setProductsDataProvider,
      Provider<UpdateProductsInSectionsUseCase> updateProductsInSectionsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.setProductsDataProvider = setProductsDataProvider;
    this.updateProductsInSectionsProvider = updateProductsInSectionsProvider;
  }

  @Override
  public SearchProductUseCase get() {
    // The order of resolution is repository, then product data, then the sections update, matching
    // the SearchProductUseCase constructor.
    return newInstance(repositoryProvider.get(), setProductsDataProvider.get(), updateProductsInSectionsProvider.get());
  }

  public static SearchProductUseCase_Factory create(
      Provider<AlgoliaProductRepositoryImpl> repositoryProvider,
      Provider<SetProductsDataUseCase> setProductsDataProvider,
      Provider<UpdateProductsInSectionsUseCase> updateProductsInSectionsProvider) {
    return new SearchProductUseCase_Factory(repositoryProvider, setProductsDataProvider, updateProductsInSectionsProvider);
  }

  /**
   * Offers direct construction for callers that already hold the three dependencies.
   */
  public static SearchProductUseCase newInstance(AlgoliaProductRepositoryImpl repository,
      SetProductsDataUseCase setProductsData, UpdateProductsInSectionsUseCase updateProductsInSections) {
    return new SearchProductUseCase(repository, setProductsData, updateProductsInSections);
  }
}
