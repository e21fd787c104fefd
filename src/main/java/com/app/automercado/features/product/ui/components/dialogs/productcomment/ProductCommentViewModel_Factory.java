/*
 * Builds ProductCommentViewModel instances for Dagger, holding one Provider per constructor
 * argument and resolving them only when get is called. create wraps the four providers in a
 * factory, get asks each provider for a value and passes them to newInstance, and newInstance
 * calls the constructor directly, so callers that already hold the arguments can skip the
 * providers. The factory stores nothing beyond the providers it was given, so one instance can
 * serve many requests.
 */
package com.app.automercado.features.product.ui.components.dialogs.productcomment;

import androidx.lifecycle.SavedStateHandle;

import com.app.automercado.features.product.domain.usecases.AddProductCommentUseCase;
import com.app.automercado.features.product.domain.usecases.AddProductSpecialCommentUseCase;
import com.app.automercado.features.product.domain.usecases.UpdateSpecialCommentUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductCommentViewModel_Factory implements Factory<ProductCommentViewModel> {
  /**
   * Source of the saved state handle; each get call asks it again, so whatever scoping the
   * provider applies decides whether view models built here share a handle.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AddProductCommentUseCase> addProductCommentProvider;

  private final Provider<AddProductSpecialCommentUseCase> addProductSpecialCommentProvider;

  private final Provider<UpdateSpecialCommentUseCase> updateSpecialCommentProvider;

  public ProductCommentViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AddProductCommentUseCase> addProductCommentProvider,
      Provider<AddProductSpecialCommentUseCase> addProductSpecialCommentProvider,
      Provider<UpdateSpecialCommentUseCase> updateSpecialCommentProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.addProductCommentProvider = addProductCommentProvider;
    this.addProductSpecialCommentProvider = addProductSpecialCommentProvider;
    this.updateSpecialCommentProvider = updateSpecialCommentProvider;
  }

  @Override
  public ProductCommentViewModel get() {
    // Arguments are read left to right in constructor order (saved state, comment, special
    // comment, update special comment), so a provider that throws stops construction before later
    // providers are asked.
    return newInstance(savedStateHandleProvider.get(), addProductCommentProvider.get(), addProductSpecialCommentProvider.get(), updateSpecialCommentProvider.get());
  }

  public static ProductCommentViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AddProductCommentUseCase> addProductCommentProvider,
      Provider<AddProductSpecialCommentUseCase> addProductSpecialCommentProvider,
      Provider<UpdateSpecialCommentUseCase> updateSpecialCommentProvider) {
    return new ProductCommentViewModel_Factory(savedStateHandleProvider, addProductCommentProvider, addProductSpecialCommentProvider, updateSpecialCommentProvider);
  }

  /**
   * Takes ready-made arguments in the same order as the constructor; every parameter has a
   * distinct type, so a misordered call fails to compile.
   */
  public static ProductCommentViewModel newInstance(SavedStateHandle savedStateHandle,
      AddProductCommentUseCase addProductCommentUseCase,
      AddProductSpecialCommentUseCase addProductSpecialCommentUseCase,
      UpdateSpecialCommentUseCase updateSpecialCommentUseCase) {
    return new ProductCommentViewModel(savedStateHandle, addProductCommentUseCase, addProductSpecialCommentUseCase, updateSpecialCommentUseCase);
  }
}
