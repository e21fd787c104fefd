/*
 * Assembles a ProfileUseCase from four use cases that it holds as providers. Dagger calls get,
 * which pulls one instance from each provider in the constructor's order (delete account, cancel
 * incident status, user profile, plan A subscription) and hands them to newInstance. create wraps
 * the providers in a new factory, and newInstance serves callers that already hold the four
 * instances.
 */
package com.app.automercado.features.profile.domain.usecases;

import com.app.automercado.core.domain.usecases.GetUserProfileUseCase;
import com.app.automercado.core.domain.usecases.HasPlanASubscriptionUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileUseCase_Factory implements Factory<ProfileUseCase> {
  private final Provider<DeleteAccountUseCase> deleteAccountProvider;

  private final Provider<GetCancelIncidentStatusUseCase> getCancelIncidentStatusProvider;

  private final Provider<GetUserProfileUseCase> getUserProfileProvider;

  private final Provider<HasPlanASubscriptionUseCase> hasPlanASubscriptionProvider;

  public ProfileUseCase_Factory(Provider<DeleteAccountUseCase> deleteAccountProvider,
      Provider<GetCancelIncidentStatusUseCase> getCancelIncidentStatusProvider,
      Provider<GetUserProfileUseCase> getUserProfileProvider,
      Provider<HasPlanASubscriptionUseCase> hasPlanASubscriptionProvider) {
    this.deleteAccountProvider = deleteAccountProvider;
    this.getCancelIncidentStatusProvider = getCancelIncidentStatusProvider;
    this.getUserProfileProvider = getUserProfileProvider;
    this.hasPlanASubscriptionProvider = hasPlanASubscriptionProvider;
  }

  @Override
  public ProfileUseCase get() {
    // The providers are called left to right on every get; if any of them throws, no
    // ProfileUseCase is built and the exception reaches the caller.
    return newInstance(deleteAccountProvider.get(), getCancelIncidentStatusProvider.get(), getUserProfileProvider.get(), hasPlanASubscriptionProvider.get());
  }

  public static ProfileUseCase_Factory create(
      Provider<DeleteAccountUseCase> deleteAccountProvider,
      Provider<GetCancelIncidentStatusUseCase> getCancelIncidentStatusProvider,
      Provider<GetUserProfileUseCase> getUserProfileProvider,
      Provider<HasPlanASubscriptionUseCase> hasPlanASubscriptionProvider) {
    return new ProfileUseCase_Factory(deleteAccountProvider, getCancelIncidentStatusProvider, getUserProfileProvider, hasPlanASubscriptionProvider);
  }

  /**
   * The parameter order must match the ProfileUseCase constructor, because the arguments are
   * passed straight through in the same positions.
   */
  public static ProfileUseCase newInstance(DeleteAccountUseCase deleteAccount,
      GetCancelIncidentStatusUseCase getCancelIncidentStatus, GetUserProfileUseCase getUserProfile,
      HasPlanASubscriptionUseCase hasPlanASubscription) {
    return new ProfileUseCase(deleteAccount, getCancelIncidentStatus, getUserProfile, hasPlanASubscription);
  }
}
