/*
 * Builds NumberValidationUseCase objects that need an Android Context, which get takes from the
 * stored provider at call time. create wraps a provider in a new factory, and newInstance accepts
 * a Context directly.
 */
package com.app.automercado.core.domain.usecases.validations;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NumberValidationUseCase_Factory implements Factory<NumberValidationUseCase> {
  private final Provider<Context> contextProvider;

  public NumberValidationUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NumberValidationUseCase get() {
    // Which Context arrives, and how long it lives, is set by the provider's binding, not by this
    // factory.
    return newInstance(contextProvider.get());
  }

  public static NumberValidationUseCase_Factory create(Provider<Context> contextProvider) {
    return new NumberValidationUseCase_Factory(contextProvider);
  }

  public static NumberValidationUseCase newInstance(Context context) {
    return new NumberValidationUseCase(context);
  }
}
