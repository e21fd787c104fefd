/*
 * Lets the dependency graph fill injected members of a ProductCommentDialogFragment.
 */
package com.app.automercado.features.product.ui.components.dialogs.productcomment;

public interface ProductCommentDialogFragment_GeneratedInjector {
  void injectProductCommentDialogFragment(ProductCommentDialogFragment productCommentDialogFragment);
}
