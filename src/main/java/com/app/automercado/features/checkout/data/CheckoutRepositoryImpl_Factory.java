/*
 * Supplies CheckoutRepositoryImpl objects to Dagger by holding a Provider of ApiInterface and
 * resolving it only when get() is called, never in the constructor.
 */
package com.app.automercado.features.checkout.data;

import com.app.automercado.network.intefaces.ApiInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckoutRepositoryImpl_Factory implements Factory<CheckoutRepositoryImpl> {
  private final Provider<ApiInterface> apiProvider;

  public CheckoutRepositoryImpl_Factory(Provider<ApiInterface> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CheckoutRepositoryImpl get() {
    return newInstance(apiProvider.get());
  }

  public static CheckoutRepositoryImpl_Factory create(Provider<ApiInterface> apiProvider) {
    return new CheckoutRepositoryImpl_Factory(apiProvider);
  }

  /**
   * Builds the repository from an ApiInterface already in hand, with no provider lookup; get()
   * also ends up here.
   */
  public static CheckoutRepositoryImpl newInstance(ApiInterface api) {
    return new CheckoutRepositoryImpl(api);
  }
}
