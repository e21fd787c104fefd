/*
 * Builds GetCategoryFacetFiltersUseCase, which has no dependencies, so get simply calls
 * newInstance for a new use case each time.
 */
package com.app.automercado.features.recipe.domain.usecases;

import dagger.internal.Factory;

public final class GetCategoryFacetFiltersUseCase_Factory implements Factory<GetCategoryFacetFiltersUseCase> {
  @Override
  public GetCategoryFacetFiltersUseCase get() {
    return newInstance();
  }

  public static GetCategoryFacetFiltersUseCase_Factory create() {
    // The factory holds no state, so one lazily loaded instance serves every create call.
    return InstanceHolder.INSTANCE;
  }

  public static GetCategoryFacetFiltersUseCase newInstance() {
    return new GetCategoryFacetFiltersUseCase();
  }

  private static final class InstanceHolder {
    private static final GetCategoryFacetFiltersUseCase_Factory INSTANCE = new GetCategoryFacetFiltersUseCase_Factory();
  }
}
