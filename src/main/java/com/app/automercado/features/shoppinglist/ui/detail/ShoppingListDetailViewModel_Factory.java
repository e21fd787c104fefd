/*
 * Builds ShoppingListDetailViewModel instances for Dagger from two providers, one for a
 * SavedStateHandle and one for a ShoppingListDetailUseCase. The constructor only stores the
 * providers. Each get() call pulls a value from both providers and hands them to newInstance,
 * which calls the view model constructor with the handle first and the use case second.
 */
package com.app.automercado.features.shoppinglist.ui.detail;

import androidx.lifecycle.SavedStateHandle;

import com.app.automercado.features.shoppinglist.domain.usecases.ShoppingListDetailUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShoppingListDetailViewModel_Factory implements Factory<ShoppingListDetailViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ShoppingListDetailUseCase> useCaseProvider;

  public ShoppingListDetailViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ShoppingListDetailUseCase> useCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ShoppingListDetailViewModel get() {
    // Both providers are queried on every call, so whether the use case is shared between view
    // models depends on how its own binding is scoped.
    return newInstance(savedStateHandleProvider.get(), useCaseProvider.get());
  }

  public static ShoppingListDetailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ShoppingListDetailUseCase> useCaseProvider) {
    return new ShoppingListDetailViewModel_Factory(savedStateHandleProvider, useCaseProvider);
  }

  public static ShoppingListDetailViewModel newInstance(SavedStateHandle savedStateHandle,
      ShoppingListDetailUseCase useCase) {
    return new ShoppingListDetailViewModel(savedStateHandle, useCase);
  }
}
