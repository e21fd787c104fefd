/*
 * Builds SplashViewModel instances for Dagger from providers of GetSessionDataUseCase and
 * GetFullUserDataUseCase. The constructor only stores the providers. get() fetches one value from
 * each provider and passes them to newInstance, which calls the SplashViewModel constructor with
 * the session data use case first and the full user data use case second.
 */
package com.app.automercado.features.splash;

import com.app.automercado.core.domain.usecases.GetFullUserDataUseCase;
import com.app.automercado.core.domain.usecases.GetSessionDataUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<GetSessionDataUseCase> getSessionDataProvider;

  private final Provider<GetFullUserDataUseCase> getFullUserDataProvider;

  public SplashViewModel_Factory(Provider<GetSessionDataUseCase> getSessionDataProvider,
      Provider<GetFullUserDataUseCase> getFullUserDataProvider) {
    this.getSessionDataProvider = getSessionDataProvider;
    this.getFullUserDataProvider = getFullUserDataProvider;
  }

  @Override
  public SplashViewModel get() {
    // Both providers are queried again on every call, and the argument order here must match the
    // parameter order of newInstance.
    return newInstance(getSessionDataProvider.get(), getFullUserDataProvider.get());
  }

  public static SplashViewModel_Factory create(
      Provider<GetSessionDataUseCase> getSessionDataProvider,
      Provider<GetFullUserDataUseCase> getFullUserDataProvider) {
    return new SplashViewModel_Factory(getSessionDataProvider, getFullUserDataProvider);
  }

  public static SplashViewModel newInstance(GetSessionDataUseCase getSessionData,
      GetFullUserDataUseCase getFullUserData) {
    return new SplashViewModel(getSessionData, getFullUserData);
  }
}
