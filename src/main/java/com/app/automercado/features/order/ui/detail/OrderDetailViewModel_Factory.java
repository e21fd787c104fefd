/*
 * Supplies OrderDetailViewModel instances. The factory keeps six providers: one for the
 * SavedStateHandle and five for order-related use cases. Each get call reads all six and passes
 * them to the constructor in a fixed order. The static create method wraps providers into a new
 * factory, and newInstance builds the view model directly from ready values.
 */
package com.app.automercado.features.order.ui.detail;

import androidx.lifecycle.SavedStateHandle;

import com.app.automercado.core.domain.usecases.GetOrderDetailUseCase;
import com.app.automercado.features.order.domain.usecases.CancelOrderUseCase;
import com.app.automercado.features.order.domain.usecases.GetOrderDetailByIdUseCase;
import com.app.automercado.features.order.domain.usecases.ReOrderUseCase;
import com.app.automercado.features.order.domain.usecases.SendPickUpAlertUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailViewModel_Factory implements Factory<OrderDetailViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * The by-id detail use case comes from the order feature's own package, separate from the core
   * one held below.
   */
  private final Provider<GetOrderDetailByIdUseCase> getOrderDetailByIdProvider;

  private final Provider<ReOrderUseCase> reOrderProvider;

  private final Provider<CancelOrderUseCase> cancelOrderProvider;

  private final Provider<SendPickUpAlertUseCase> sendPickUpAlertProvider;

  /**
   * This is the GetOrderDetailUseCase from the core domain package, not the by-id variant. It is
   * passed to the constructor last, under the name getCurrentOrderDetail.
   */
  private final Provider<GetOrderDetailUseCase> getCurrentOrderDetailProvider;

  public OrderDetailViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetOrderDetailByIdUseCase> getOrderDetailByIdProvider,
      Provider<ReOrderUseCase> reOrderProvider, Provider<CancelOrderUseCase> cancelOrderProvider,
      Provider<SendPickUpAlertUseCase> sendPickUpAlertProvider,
      Provider<GetOrderDetailUseCase> getCurrentOrderDetailProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getOrderDetailByIdProvider = getOrderDetailByIdProvider;
    this.reOrderProvider = reOrderProvider;
    this.cancelOrderProvider = cancelOrderProvider;
    this.sendPickUpAlertProvider = sendPickUpAlertProvider;
    this.getCurrentOrderDetailProvider = getCurrentOrderDetailProvider;
  }

  @Override
  public OrderDetailViewModel get() {
    // All six providers are read on each call, regardless of which use cases the view model later
    // invokes.
    return newInstance(savedStateHandleProvider.get(), getOrderDetailByIdProvider.get(), reOrderProvider.get(), cancelOrderProvider.get(), sendPickUpAlertProvider.get(), getCurrentOrderDetailProvider.get());
  }

  public static OrderDetailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetOrderDetailByIdUseCase> getOrderDetailByIdProvider,
      Provider<ReOrderUseCase> reOrderProvider, Provider<CancelOrderUseCase> cancelOrderProvider,
      Provider<SendPickUpAlertUseCase> sendPickUpAlertProvider,
      Provider<GetOrderDetailUseCase> getCurrentOrderDetailProvider) {
    // Provider arguments follow the same order as the constructor fields, with the saved state
    // first and the core detail use case last.
    return new OrderDetailViewModel_Factory(savedStateHandleProvider, getOrderDetailByIdProvider, reOrderProvider, cancelOrderProvider, sendPickUpAlertProvider, getCurrentOrderDetailProvider);
  }

  public static OrderDetailViewModel newInstance(SavedStateHandle savedStateHandle,
      GetOrderDetailByIdUseCase getOrderDetailById, ReOrderUseCase reOrder,
      CancelOrderUseCase cancelOrder, SendPickUpAlertUseCase sendPickUpAlert,
      GetOrderDetailUseCase getCurrentOrderDetail) {
    // Parameter order mirrors the view model's constructor, so reordering either side requires
    // changing both.
    return new OrderDetailViewModel(savedStateHandle, getOrderDetailById, reOrder, cancelOrder, sendPickUpAlert, getCurrentOrderDetail);
  }
}
