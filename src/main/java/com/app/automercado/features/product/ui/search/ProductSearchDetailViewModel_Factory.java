/*
 * Builds ProductSearchDetailViewModel instances for Dagger from a single provider of the concrete
 * AlgoliaProductRepositoryImpl type rather than an interface. get resolves the repository at call
 * time and passes it to newInstance, which calls the constructor directly, while create only wraps
 * the provider.
 */
package com.app.automercado.features.product.ui.search;

import com.app.automercado.core.data.repositories.AlgoliaProductRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductSearchDetailViewModel_Factory implements Factory<ProductSearchDetailViewModel> {
  private final Provider<AlgoliaProductRepositoryImpl> repositoryProvider;

  public ProductSearchDetailViewModel_Factory(
      Provider<AlgoliaProductRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ProductSearchDetailViewModel get() {
    // The repository is fetched on every call, so whether view models share one depends on the
    // provider's scoping.
    return newInstance(repositoryProvider.get());
  }

  public static ProductSearchDetailViewModel_Factory create(
      Provider<AlgoliaProductRepositoryImpl> repositoryProvider) {
    return new ProductSearchDetailViewModel_Factory(repositoryProvider);
  }

  public static ProductSearchDetailViewModel newInstance(
      AlgoliaProductRepositoryImpl repository) {
    return new ProductSearchDetailViewModel(repository);
  }
}
