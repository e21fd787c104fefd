/*
 * Builds SetSessionDataUseCase objects from user, cart and config repositories. The constructor
 * and create() store one provider for each, and get() resolves all three and passes them to
 * newInstance, which calls the use case constructor in the same order.
 */
package com.app.automercado.core.domain.usecases;

import com.app.automercado.core.domain.repositories.CartRepository;
import com.app.automercado.core.domain.repositories.ConfigRepository;
import com.app.automercado.core.domain.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SetSessionDataUseCase_Factory implements Factory<SetSessionDataUseCase> {
  // Kept unresolved until get() runs.
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  public SetSessionDataUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public SetSessionDataUseCase get() {
    // Providers are called left to right, user first and config last; a failure in one skips the
    // later ones and leaves nothing constructed.
    return newInstance(userRepositoryProvider.get(), cartRepositoryProvider.get(), configRepositoryProvider.get());
  }

  public static SetSessionDataUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new SetSessionDataUseCase_Factory(userRepositoryProvider, cartRepositoryProvider, configRepositoryProvider);
  }

  // Parameter order must match the SetSessionDataUseCase constructor and the argument order in
  // get().
  public static SetSessionDataUseCase newInstance(UserRepository userRepository,
      CartRepository cartRepository, ConfigRepository configRepository) {
    return new SetSessionDataUseCase(userRepository, cartRepository, configRepository);
  }
}
