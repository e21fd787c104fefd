/*
 * Builds GetCategoriesFromFacetsUseCase, which has no dependencies, so get simply calls
 * newInstance for a new use case each time.
 */
package com.app.automercado.features.recipe.domain.usecases;

import dagger.internal.Factory;

public final class GetCategoriesFromFacetsUseCase_Factory implements Factory<GetCategoriesFromFacetsUseCase> {
  @Override
  public GetCategoriesFromFacetsUseCase get() {
    return newInstance();
  }

  public static GetCategoriesFromFacetsUseCase_Factory create() {
    // The factory holds no state, so one lazily loaded instance serves every create call.
    return InstanceHolder.INSTANCE;
  }

  public static GetCategoriesFromFacetsUseCase newInstance() {
    return new GetCategoriesFromFacetsUseCase();
  }

  private static final class InstanceHolder {
    private static final GetCategoriesFromFacetsUseCase_Factory INSTANCE = new GetCategoriesFromFacetsUseCase_Factory();
  }
}
