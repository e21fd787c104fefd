/*
 * Assembles GetFullUserDataUseCase objects from an Android Context and six repositories: user,
 * cart, config, shipping method, shopping list and collectable. Each dependency is held as its own
 * provider, the constructor and create() only store them, and get() resolves all seven and hands
 * them to newInstance, which calls the use case constructor in the same parameter order. No
 * dependency is resolved before get() runs, and nothing is cached between calls.
 */
package com.app.automercado.core.domain.usecases;

import android.content.Context;

import com.app.automercado.core.domain.repositories.CartRepository;
import com.app.automercado.core.domain.repositories.CollectableRepository;
import com.app.automercado.core.domain.repositories.ConfigRepository;
import com.app.automercado.core.domain.repositories.ShippingMethodRepository;
import com.app.automercado.core.domain.repositories.ShoppingListRepository;
import com.app.automercado.core.domain.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetFullUserDataUseCase_Factory implements Factory<GetFullUserDataUseCase> {
  // The Context is supplied like the repositories, through a provider, so the use case receives
  // whichever Context the injection graph binds.
  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<ShippingMethodRepository> shippingMethodRepositoryProvider;

  private final Provider<ShoppingListRepository> shoppingListRepositoryProvider;

  private final Provider<CollectableRepository> collectableRepositoryProvider;

  public GetFullUserDataUseCase_Factory(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<ShippingMethodRepository> shippingMethodRepositoryProvider,
      Provider<ShoppingListRepository> shoppingListRepositoryProvider,
      Provider<CollectableRepository> collectableRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.shippingMethodRepositoryProvider = shippingMethodRepositoryProvider;
    this.shoppingListRepositoryProvider = shoppingListRepositoryProvider;
    this.collectableRepositoryProvider = collectableRepositoryProvider;
  }

  @Override
  public GetFullUserDataUseCase get() {
    // Java evaluates these arguments left to right, so the providers are resolved in declared
    // order, context first and collectable repository last; if one throws, the later providers are
    // not called and no use case is built.
    return newInstance(contextProvider.get(), userRepositoryProvider.get(), cartRepositoryProvider.get(), configRepositoryProvider.get(), shippingMethodRepositoryProvider.get(), shoppingListRepositoryProvider.get(), collectableRepositoryProvider.get());
  }

  // Same effect as the constructor: returns a new factory holding the seven providers as given.
  public static GetFullUserDataUseCase_Factory create(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<ShippingMethodRepository> shippingMethodRepositoryProvider,
      Provider<ShoppingListRepository> shoppingListRepositoryProvider,
      Provider<CollectableRepository> collectableRepositoryProvider) {
    return new GetFullUserDataUseCase_Factory(contextProvider, userRepositoryProvider, cartRepositoryProvider, configRepositoryProvider, shippingMethodRepositoryProvider, shoppingListRepositoryProvider, collectableRepositoryProvider);
  }

  // Parameter order must stay aligned with both get() and the GetFullUserDataUseCase constructor;
  // adding a dependency means extending the field list, constructor, create(), get() and this
  // method together.
  public static GetFullUserDataUseCase newInstance(Context context, UserRepository userRepository,
      CartRepository cartRepository, ConfigRepository configRepository,
      ShippingMethodRepository shippingMethodRepository,
      ShoppingListRepository shoppingListRepository, CollectableRepository collectableRepository) {
    return new GetFullUserDataUseCase(context, userRepository, cartRepository, configRepository, shippingMethodRepository, shoppingListRepository, collectableRepository);
  }
}
