/*
 * Builds GetSessionDataUseCase objects from seven repositories: user, cart, config, payment
 * method, shopping list, shipping method and collectable. The constructor and create() only store
 * one provider per repository; get() resolves them all and hands them to newInstance, which passes
 * them to the use case constructor. Compared with GetFullUserDataUseCase_Factory, this factory
 * takes a payment method repository and no Context, and lists the shopping list provider before
 * the shipping method provider.
 */
package com.app.automercado.core.domain.usecases;

import com.app.automercado.core.domain.repositories.CartRepository;
import com.app.automercado.core.domain.repositories.CollectableRepository;
import com.app.automercado.core.domain.repositories.ConfigRepository;
import com.app.automercado.core.domain.repositories.PaymentMethodRepository;
import com.app.automercado.core.domain.repositories.ShippingMethodRepository;
import com.app.automercado.core.domain.repositories.ShoppingListRepository;
import com.app.automercado.core.domain.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetSessionDataUseCase_Factory implements Factory<GetSessionDataUseCase> {
  // Each provider is kept unresolved until get(), so building the factory does not create any
  // repository.
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<PaymentMethodRepository> paymentMethodRepositoryProvider;

  private final Provider<ShoppingListRepository> shoppingListRepositoryProvider;

  // Follows the shopping list provider, matching the order in which get() and newInstance pass
  // arguments to the GetSessionDataUseCase constructor.
  private final Provider<ShippingMethodRepository> shippingMethodRepositoryProvider;

  private final Provider<CollectableRepository> collectableRepositoryProvider;

  public GetSessionDataUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider,
      Provider<ShoppingListRepository> shoppingListRepositoryProvider,
      Provider<ShippingMethodRepository> shippingMethodRepositoryProvider,
      Provider<CollectableRepository> collectableRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.paymentMethodRepositoryProvider = paymentMethodRepositoryProvider;
    this.shoppingListRepositoryProvider = shoppingListRepositoryProvider;
    this.shippingMethodRepositoryProvider = shippingMethodRepositoryProvider;
    this.collectableRepositoryProvider = collectableRepositoryProvider;
  }

  @Override
  public GetSessionDataUseCase get() {
    // Arguments are evaluated left to right, so the user repository provider is called first and
    // the collectable one last; an exception from any provider stops the remaining calls and no
    // use case is created.
    return newInstance(userRepositoryProvider.get(), cartRepositoryProvider.get(), configRepositoryProvider.get(), paymentMethodRepositoryProvider.get(), shoppingListRepositoryProvider.get(), shippingMethodRepositoryProvider.get(), collectableRepositoryProvider.get());
  }

  // Returns a new factory per call, holding the seven providers as given.
  public static GetSessionDataUseCase_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider,
      Provider<ShoppingListRepository> shoppingListRepositoryProvider,
      Provider<ShippingMethodRepository> shippingMethodRepositoryProvider,
      Provider<CollectableRepository> collectableRepositoryProvider) {
    return new GetSessionDataUseCase_Factory(userRepositoryProvider, cartRepositoryProvider, configRepositoryProvider, paymentMethodRepositoryProvider, shoppingListRepositoryProvider, shippingMethodRepositoryProvider, collectableRepositoryProvider);
  }

  // Each call constructs a new use case from the given repositories; keep this parameter list in
  // step with the constructor, get() and create() when a dependency is added or removed.
  public static GetSessionDataUseCase newInstance(UserRepository userRepository,
      CartRepository cartRepository, ConfigRepository configRepository,
      PaymentMethodRepository paymentMethodRepository,
      ShoppingListRepository shoppingListRepository,
      ShippingMethodRepository shippingMethodRepository,
      CollectableRepository collectableRepository) {
    return new GetSessionDataUseCase(userRepository, cartRepository, configRepository, paymentMethodRepository, shoppingListRepository, shippingMethodRepository, collectableRepository);
  }
}
