/*
 * Assembles CartUseCase for Dagger from seven providers covering product deletion, quantity
 * changes, the cart stream, order detail and cart deletion. Providers are stored once at
 * construction, either directly or through create. Each get call resolves all seven and hands them
 * to newInstance, which calls the CartUseCase constructor. The argument order is the same in the
 * constructor, create, get and newInstance, so adding or reordering a dependency means changing
 * all four together.
 */
package com.app.automercado.features.cart.domain.usecases;

import com.app.automercado.core.domain.usecases.GetOrderDetailUseCase;
import com.app.automercado.core.domain.usecases.cart.AlterProductQuantityUseCase;
import com.app.automercado.core.domain.usecases.cart.DeleteProductUseCase;
import com.app.automercado.core.domain.usecases.cart.GetCartStreamUseCase;
import com.app.automercado.core.domain.usecases.product.DecreaseProductQuantityUseCase;
import com.app.automercado.core.domain.usecases.product.IncreaseProductQuantityUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CartUseCase_Factory implements Factory<CartUseCase> {
  /**
   * One provider per CartUseCase constructor parameter; none is resolved until get runs, so
   * building the factory creates no use case.
   */
  private final Provider<DeleteProductUseCase> deleteProductProvider;

  private final Provider<AlterProductQuantityUseCase> alterProductQuantityProvider;

  private final Provider<IncreaseProductQuantityUseCase> increaseProductQuantityProvider;

  private final Provider<DecreaseProductQuantityUseCase> decreaseProductQuantityProvider;

  private final Provider<GetCartStreamUseCase> getCartStreamUseCaseProvider;

  private final Provider<GetOrderDetailUseCase> getOrderDetailProvider;

  /**
   * DeleteCartUseCase comes from this feature's own package, unlike the other six dependencies,
   * which are imported from core.
   */
  private final Provider<DeleteCartUseCase> deleteCartProvider;

  public CartUseCase_Factory(Provider<DeleteProductUseCase> deleteProductProvider,
      Provider<AlterProductQuantityUseCase> alterProductQuantityProvider,
      Provider<IncreaseProductQuantityUseCase> increaseProductQuantityProvider,
      Provider<DecreaseProductQuantityUseCase> decreaseProductQuantityProvider,
      Provider<GetCartStreamUseCase> getCartStreamUseCaseProvider,
      Provider<GetOrderDetailUseCase> getOrderDetailProvider,
      Provider<DeleteCartUseCase> deleteCartProvider) {
    this.deleteProductProvider = deleteProductProvider;
    this.alterProductQuantityProvider = alterProductQuantityProvider;
    this.increaseProductQuantityProvider = increaseProductQuantityProvider;
    this.decreaseProductQuantityProvider = decreaseProductQuantityProvider;
    this.getCartStreamUseCaseProvider = getCartStreamUseCaseProvider;
    this.getOrderDetailProvider = getOrderDetailProvider;
    this.deleteCartProvider = deleteCartProvider;
  }

  @Override
  public CartUseCase get() {
    // Resolves the providers left to right; if one throws, construction stops before any
    // CartUseCase is made. Every call builds a new CartUseCase.
    return newInstance(deleteProductProvider.get(), alterProductQuantityProvider.get(), increaseProductQuantityProvider.get(), decreaseProductQuantityProvider.get(), getCartStreamUseCaseProvider.get(), getOrderDetailProvider.get(), deleteCartProvider.get());
  }

  /**
   * Unlike the single-instance factories, this returns a new factory per call, since each one
   * wraps its own set of providers.
   */
  public static CartUseCase_Factory create(Provider<DeleteProductUseCase> deleteProductProvider,
      Provider<AlterProductQuantityUseCase> alterProductQuantityProvider,
      Provider<IncreaseProductQuantityUseCase> increaseProductQuantityProvider,
      Provider<DecreaseProductQuantityUseCase> decreaseProductQuantityProvider,
      Provider<GetCartStreamUseCase> getCartStreamUseCaseProvider,
      Provider<GetOrderDetailUseCase> getOrderDetailProvider,
      Provider<DeleteCartUseCase> deleteCartProvider) {
    return new CartUseCase_Factory(deleteProductProvider, alterProductQuantityProvider, increaseProductQuantityProvider, decreaseProductQuantityProvider, getCartStreamUseCaseProvider, getOrderDetailProvider, deleteCartProvider);
  }

  /**
   * Lets callers that already hold all seven dependencies construct CartUseCase directly, in the
   * same argument order as the constructor.
   */
  public static CartUseCase newInstance(DeleteProductUseCase deleteProduct,
      AlterProductQuantityUseCase alterProductQuantity,
      IncreaseProductQuantityUseCase increaseProductQuantity,
      DecreaseProductQuantityUseCase decreaseProductQuantity,
      GetCartStreamUseCase getCartStreamUseCase, GetOrderDetailUseCase getOrderDetail,
      DeleteCartUseCase deleteCart) {
    return new CartUseCase(deleteProduct, alterProductQuantity, increaseProductQuantity, decreaseProductQuantity, getCartStreamUseCase, getOrderDetail, deleteCart);
  }
}
