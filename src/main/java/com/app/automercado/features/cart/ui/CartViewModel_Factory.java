/*
 * Creates CartViewModel for Dagger from a CartUseCase provider and a ProductUseCase provider. The
 * providers are kept from construction, and each get resolves both and forwards them to
 * newInstance, which calls the view model constructor.
 */
package com.app.automercado.features.cart.ui;

import com.app.automercado.core.domain.usecases.product.ProductUseCase;
import com.app.automercado.features.cart.domain.usecases.CartUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CartViewModel_Factory implements Factory<CartViewModel> {
  private final Provider<CartUseCase> cartUseCaseProvider;

  private final Provider<ProductUseCase> productUseCaseProvider;

  public CartViewModel_Factory(Provider<CartUseCase> cartUseCaseProvider,
      Provider<ProductUseCase> productUseCaseProvider) {
    this.cartUseCaseProvider = cartUseCaseProvider;
    this.productUseCaseProvider = productUseCaseProvider;
  }

  @Override
  public CartViewModel get() {
    // The cart use case is resolved before the product use case, matching the constructor order;
    // each call returns a new view model.
    return newInstance(cartUseCaseProvider.get(), productUseCaseProvider.get());
  }

  public static CartViewModel_Factory create(Provider<CartUseCase> cartUseCaseProvider,
      Provider<ProductUseCase> productUseCaseProvider) {
    return new CartViewModel_Factory(cartUseCaseProvider, productUseCaseProvider);
  }

  /**
   * Static path for callers that already hold both use cases.
   */
  public static CartViewModel newInstance(CartUseCase cartUseCase,
      ProductUseCase productUseCase) {
    return new CartViewModel(cartUseCase, productUseCase);
  }
}
