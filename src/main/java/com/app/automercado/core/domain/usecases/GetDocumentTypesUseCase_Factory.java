/*
 * Produces GetDocumentTypesUseCase instances backed by a ConfigRepository; get() fetches the
 * repository from its provider and passes it to newInstance, which only invokes the constructor.
 */
package com.app.automercado.core.domain.usecases;

import com.app.automercado.core.domain.repositories.ConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetDocumentTypesUseCase_Factory implements Factory<GetDocumentTypesUseCase> {
  private final Provider<ConfigRepository> repositoryProvider;

  public GetDocumentTypesUseCase_Factory(Provider<ConfigRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetDocumentTypesUseCase get() {
    // There is no null check: whatever the provider returns goes straight to the use case
    // constructor, and an exception from the provider propagates out of get().
    return newInstance(repositoryProvider.get());
  }

  public static GetDocumentTypesUseCase_Factory create(
      Provider<ConfigRepository> repositoryProvider) {
    return new GetDocumentTypesUseCase_Factory(repositoryProvider);
  }

  public static GetDocumentTypesUseCase newInstance(ConfigRepository repository) {
    return new GetDocumentTypesUseCase(repository);
  }
}
