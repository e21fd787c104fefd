/*
 * Builds GetInstaAwardDataUseCase instances from two repositories, a ConfigRepository and a
 * ProductRepository. Each is obtained from its own provider when get() runs and passed in that
 * order to the constructor through newInstance.
 */
package com.app.automercado.core.domain.usecases.config;

import com.app.automercado.core.domain.repositories.ConfigRepository;
import com.app.automercado.core.domain.repositories.ProductRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetInstaAwardDataUseCase_Factory implements Factory<GetInstaAwardDataUseCase> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  /**
   * Typed as the general ProductRepository, so the use case receives whatever implementation this
   * provider returns.
   */
  private final Provider<ProductRepository> algoliaRepositoryProvider;

  public GetInstaAwardDataUseCase_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<ProductRepository> algoliaRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.algoliaRepositoryProvider = algoliaRepositoryProvider;
  }

  @Override
  public GetInstaAwardDataUseCase get() {
    // The config provider is resolved first, then the product provider, following Java's
    // left-to-right argument evaluation; if the first throws, the second is never asked.
    return newInstance(configRepositoryProvider.get(), algoliaRepositoryProvider.get());
  }

  public static GetInstaAwardDataUseCase_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<ProductRepository> algoliaRepositoryProvider) {
    return new GetInstaAwardDataUseCase_Factory(configRepositoryProvider, algoliaRepositoryProvider);
  }

  public static GetInstaAwardDataUseCase newInstance(ConfigRepository configRepository,
      ProductRepository algoliaRepository) {
    return new GetInstaAwardDataUseCase(configRepository, algoliaRepository);
  }
}
