/*
 * Produces GetInvoiceDocumentTypesUseCase instances that depend on a ConfigRepository, the same
 * repository type GetDocumentTypesUseCase_Factory supplies; get() resolves the provider and
 * delegates to newInstance.
 */
package com.app.automercado.core.domain.usecases;

import com.app.automercado.core.domain.repositories.ConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetInvoiceDocumentTypesUseCase_Factory implements Factory<GetInvoiceDocumentTypesUseCase> {
  private final Provider<ConfigRepository> repositoryProvider;

  public GetInvoiceDocumentTypesUseCase_Factory(Provider<ConfigRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetInvoiceDocumentTypesUseCase get() {
    // The provider is resolved on every call, so two get() calls yield two distinct use case
    // objects even if the repository is shared.
    return newInstance(repositoryProvider.get());
  }

  public static GetInvoiceDocumentTypesUseCase_Factory create(
      Provider<ConfigRepository> repositoryProvider) {
    return new GetInvoiceDocumentTypesUseCase_Factory(repositoryProvider);
  }

  public static GetInvoiceDocumentTypesUseCase newInstance(ConfigRepository repository) {
    return new GetInvoiceDocumentTypesUseCase(repository);
  }
}
