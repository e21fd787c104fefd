/*
 * Builds GetRecommendedProductsUseCase from a provider of the concrete
 * AlgoliaProductRepositoryImpl rather than an interface type. Each get() resolves the repository
 * afresh, and newInstance wraps it in a new use case.
 */
package com.app.automercado.features.product.domain.usecases;

import com.app.automercado.core.data.repositories.AlgoliaProductRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRecommendedProductsUseCase_Factory implements Factory<GetRecommendedProductsUseCase> {
  private final Provider<AlgoliaProductRepositoryImpl> repositoryProvider;

  public GetRecommendedProductsUseCase_Factory(
      Provider<AlgoliaProductRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetRecommendedProductsUseCase get() {
    // Whether the repository is shared between use cases depends on how its provider is bound, not
    // on this factory.
    return newInstance(repositoryProvider.get());
  }

  public static GetRecommendedProductsUseCase_Factory create(
      Provider<AlgoliaProductRepositoryImpl> repositoryProvider) {
    return new GetRecommendedProductsUseCase_Factory(repositoryProvider);
  }

  public static GetRecommendedProductsUseCase newInstance(
      AlgoliaProductRepositoryImpl repository) {
    return new GetRecommendedProductsUseCase(repository);
  }
}
