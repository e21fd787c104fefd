/*
 * Builds GetSimilarProductsUseCase with the same concrete AlgoliaProductRepositoryImpl dependency
 * as the recommended-products factory. get() resolves it per call, and newInstance constructs a
 * new use case.
 */
package com.app.automercado.features.product.domain.usecases;

import com.app.automercado.core.data.repositories.AlgoliaProductRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSimilarProductsUseCase_Factory implements Factory<GetSimilarProductsUseCase> {
  private final Provider<AlgoliaProductRepositoryImpl> repositoryProvider;

  public GetSimilarProductsUseCase_Factory(
      Provider<AlgoliaProductRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSimilarProductsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Returns a new factory on each call; unlike the no-argument factories, it keeps no shared
   * instance.
   */
  public static GetSimilarProductsUseCase_Factory create(
      Provider<AlgoliaProductRepositoryImpl> repositoryProvider) {
    return new GetSimilarProductsUseCase_Factory(repositoryProvider);
  }

  public static GetSimilarProductsUseCase newInstance(AlgoliaProductRepositoryImpl repository) {
    return new GetSimilarProductsUseCase(repository);
  }
}
