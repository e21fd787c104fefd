/*
 * Supplies PhoneNumberValidationUseCase objects built from an Android Context. get resolves the
 * Context through the stored provider on each call, create wraps a provider in a new factory, and
 * newInstance builds from a Context the caller already has.
 */
package com.app.automercado.core.domain.usecases.validations;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneNumberValidationUseCase_Factory implements Factory<PhoneNumberValidationUseCase> {
  private final Provider<Context> contextProvider;

  public PhoneNumberValidationUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PhoneNumberValidationUseCase get() {
    // No Context is captured when the factory is built, so each use case gets whatever the
    // provider returns at that moment.
    return newInstance(contextProvider.get());
  }

  public static PhoneNumberValidationUseCase_Factory create(Provider<Context> contextProvider) {
    return new PhoneNumberValidationUseCase_Factory(contextProvider);
  }

  public static PhoneNumberValidationUseCase newInstance(Context context) {
    return new PhoneNumberValidationUseCase(context);
  }
}
