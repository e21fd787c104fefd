/*
 * Produces GetInstaAwardSectionUseCase objects from its no-argument constructor, one new object
 * per get() call.
 */
package com.app.automercado.features.home.domain.usecases;

import dagger.internal.Factory;

public final class GetInstaAwardSectionUseCase_Factory implements Factory<GetInstaAwardSectionUseCase> {
  @Override
  public GetInstaAwardSectionUseCase get() {
    return newInstance();
  }

  public static GetInstaAwardSectionUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetInstaAwardSectionUseCase newInstance() {
    return new GetInstaAwardSectionUseCase();
  }

  /**
   * INSTANCE is built on first access, so create() returns the same stateless factory every time.
   */
  private static final class InstanceHolder {
    private static final GetInstaAwardSectionUseCase_Factory INSTANCE = new GetInstaAwardSectionUseCase_Factory();
  }
}
