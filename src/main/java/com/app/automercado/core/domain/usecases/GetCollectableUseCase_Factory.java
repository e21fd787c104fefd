/*
 * Supplies GetCollectableUseCase instances to Dagger by pulling a CollectableRepository from the
 * held provider on each get() call and handing it to the use case constructor through newInstance.
 */
package com.app.automercado.core.domain.usecases;

import com.app.automercado.core.domain.repositories.CollectableRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetCollectableUseCase_Factory implements Factory<GetCollectableUseCase> {
  private final Provider<CollectableRepository> repositoryProvider;

  public GetCollectableUseCase_Factory(Provider<CollectableRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCollectableUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetCollectableUseCase_Factory create(
      Provider<CollectableRepository> repositoryProvider) {
    return new GetCollectableUseCase_Factory(repositoryProvider);
  }

  // Bypasses the provider entirely, so callers outside the injection graph can build the use case
  // with a repository they already hold.
  public static GetCollectableUseCase newInstance(CollectableRepository repository) {
    return new GetCollectableUseCase(repository);
  }
}
