/*
 * Builds the ApiInterface through NetworkModule.provideApi, using the application Context obtained
 * from the injected provider. Each get call fetches a Context and calls the module again.
 */
package com.app.automercado.di;

import android.content.Context;

import com.app.automercado.network.intefaces.ApiInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideApiFactory implements Factory<ApiInterface> {
  private final Provider<Context> appContextProvider;

  public NetworkModule_ProvideApiFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public ApiInterface get() {
    // The Context is fetched from the provider at each call rather than stored, so no Context is
    // held beyond the call.
    return provideApi(appContextProvider.get());
  }

  public static NetworkModule_ProvideApiFactory create(Provider<Context> appContextProvider) {
    return new NetworkModule_ProvideApiFactory(appContextProvider);
  }

  public static ApiInterface provideApi(Context appContext) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideApi(appContext));
  }
}
