/*
 * Creates ProfileViewModel instances from a ProfileUseCase provider and a GetSessionDataUseCase
 * provider. get resolves both providers again on each call and forwards the results to
 * newInstance. newInstance is also the entry point for code that already holds both use cases.
 */
package com.app.automercado.features.profile.ui;

import com.app.automercado.core.domain.usecases.GetSessionDataUseCase;
import com.app.automercado.features.profile.domain.usecases.ProfileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<ProfileUseCase> profileUseCaseProvider;

  private final Provider<GetSessionDataUseCase> getSessionDataProvider;

  public ProfileViewModel_Factory(Provider<ProfileUseCase> profileUseCaseProvider,
      Provider<GetSessionDataUseCase> getSessionDataProvider) {
    this.profileUseCaseProvider = profileUseCaseProvider;
    this.getSessionDataProvider = getSessionDataProvider;
  }

  @Override
  public ProfileViewModel get() {
    // The profile use case is resolved before the session data, matching the order of the view
    // model's constructor parameters.
    return newInstance(profileUseCaseProvider.get(), getSessionDataProvider.get());
  }

  public static ProfileViewModel_Factory create(Provider<ProfileUseCase> profileUseCaseProvider,
      Provider<GetSessionDataUseCase> getSessionDataProvider) {
    return new ProfileViewModel_Factory(profileUseCaseProvider, getSessionDataProvider);
  }

  public static ProfileViewModel newInstance(ProfileUseCase profileUseCase,
      GetSessionDataUseCase getSessionDataUseCase) {
    return new ProfileViewModel(profileUseCase, getSessionDataUseCase);
  }
}
