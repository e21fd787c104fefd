/*
 * Builds GetAvailableAddressesUseCase from two providers: the shipping method repository and an
 * AssignAddressGroupUseCase. Both providers are stored at construction and resolved on each get(),
 * which forwards the pair to newInstance.
 */
package com.app.automercado.features.shippingmethod.domain.usecases;

import com.app.automercado.core.domain.repositories.ShippingMethodRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAvailableAddressesUseCase_Factory implements Factory<GetAvailableAddressesUseCase> {
  private final Provider<ShippingMethodRepository> repositoryProvider;

  /**
   * This field supplies another use case, so the AssignAddressGroupUseCase binding must be
   * resolvable wherever this factory is used.
   */
  private final Provider<AssignAddressGroupUseCase> assignAddressGroupProvider;

  public GetAvailableAddressesUseCase_Factory(
      Provider<ShippingMethodRepository> repositoryProvider,
      Provider<AssignAddressGroupUseCase> assignAddressGroupProvider) {
    this.repositoryProvider = repositoryProvider;
    this.assignAddressGroupProvider = assignAddressGroupProvider;
  }

  @Override
  public GetAvailableAddressesUseCase get() {
    // A new use case is built on each call, although the repository and group use case it receives
    // may be shared, depending on how those providers are bound.
    return newInstance(repositoryProvider.get(), assignAddressGroupProvider.get());
  }

  public static GetAvailableAddressesUseCase_Factory create(
      Provider<ShippingMethodRepository> repositoryProvider,
      Provider<AssignAddressGroupUseCase> assignAddressGroupProvider) {
    return new GetAvailableAddressesUseCase_Factory(repositoryProvider, assignAddressGroupProvider);
  }

  public static GetAvailableAddressesUseCase newInstance(ShippingMethodRepository repository,
      AssignAddressGroupUseCase assignAddressGroup) {
    // The argument order, repository first, must match the constructor.
    return new GetAvailableAddressesUseCase(repository, assignAddressGroup);
  }
}
