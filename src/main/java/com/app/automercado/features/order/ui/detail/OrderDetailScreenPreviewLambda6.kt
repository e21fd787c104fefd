/*
 * A Function1 singleton that receives a String and does nothing with it.
 */
package com.app.automercado.features.order.ui.detail

private object OrderDetailScreenPreviewLambda6 : Function1<String, Unit> {
  override fun invoke(it: String) {
  }
}
