/*
 * Produces HasPlanASubscriptionUseCase objects from a PlanARepository: the provider stored at
 * construction is resolved inside get(), and newInstance performs the constructor call.
 */
package com.app.automercado.core.domain.usecases;

import com.app.automercado.core.domain.repositories.PlanARepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HasPlanASubscriptionUseCase_Factory implements Factory<HasPlanASubscriptionUseCase> {
  // Resolved lazily, once per get() call.
  private final Provider<PlanARepository> repositoryProvider;

  public HasPlanASubscriptionUseCase_Factory(Provider<PlanARepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HasPlanASubscriptionUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static HasPlanASubscriptionUseCase_Factory create(
      Provider<PlanARepository> repositoryProvider) {
    return new HasPlanASubscriptionUseCase_Factory(repositoryProvider);
  }

  // Static and provider-free, so a PlanARepository already in hand can be passed directly.
  public static HasPlanASubscriptionUseCase newInstance(PlanARepository repository) {
    return new HasPlanASubscriptionUseCase(repository);
  }
}
