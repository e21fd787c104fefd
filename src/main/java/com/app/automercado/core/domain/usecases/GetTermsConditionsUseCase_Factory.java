/*
 * Supplies GetTermsConditionsUseCase objects backed by an AuthRepository; get() resolves the
 * repository from the held provider and builds the use case through newInstance.
 */
package com.app.automercado.core.domain.usecases;

import com.app.automercado.core.domain.repositories.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetTermsConditionsUseCase_Factory implements Factory<GetTermsConditionsUseCase> {
  private final Provider<AuthRepository> repositoryProvider;

  public GetTermsConditionsUseCase_Factory(Provider<AuthRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetTermsConditionsUseCase get() {
    // The factory caches nothing, so every injection site that calls get() receives its own use
    // case instance around whatever repository the provider returns.
    return newInstance(repositoryProvider.get());
  }

  public static GetTermsConditionsUseCase_Factory create(
      Provider<AuthRepository> repositoryProvider) {
    return new GetTermsConditionsUseCase_Factory(repositoryProvider);
  }

  public static GetTermsConditionsUseCase newInstance(AuthRepository repository) {
    return new GetTermsConditionsUseCase(repository);
  }
}
