/*
 * Declares the method through which an OrderDetailFragment receives its injected dependencies.
 */
package com.app.automercado.features.order.ui.detail;

public interface OrderDetailFragment_GeneratedInjector {
  void injectOrderDetailFragment(OrderDetailFragment fragment);
}
