/*
 * Builds a ShoppingListAssistantDetailViewModel from a SavedStateHandle and a
 * ShoppingListAssistantDetailUseCase. Each get() resolves both providers, the saved state first,
 * and passes them to newInstance, which calls the view model constructor. create() builds a
 * factory from the two providers without resolving either one.
 */
package com.app.automercado.features.shoppinglist.ui.assistant;

import androidx.lifecycle.SavedStateHandle;

import com.app.automercado.features.shoppinglist.domain.usecases.ShoppingListAssistantDetailUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShoppingListAssistantDetailViewModel_Factory implements Factory<ShoppingListAssistantDetailViewModel> {
  /**
   * Resolved only inside get(), so each view model receives the handle its provider supplies when
   * that view model is created, not one captured when the factory was built.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ShoppingListAssistantDetailUseCase> useCaseProvider;

  public ShoppingListAssistantDetailViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ShoppingListAssistantDetailUseCase> useCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * Produces a new view model on every call. Both dependencies are fetched again each time, so any
   * sharing between view models comes from the providers' scoping.
   */
  @Override
  public ShoppingListAssistantDetailViewModel get() {
    return newInstance(savedStateHandleProvider.get(), useCaseProvider.get());
  }

  public static ShoppingListAssistantDetailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ShoppingListAssistantDetailUseCase> useCaseProvider) {
    return new ShoppingListAssistantDetailViewModel_Factory(savedStateHandleProvider, useCaseProvider);
  }

  /**
   * Calls the view model constructor directly with dependencies that have already been built.
   */
  public static ShoppingListAssistantDetailViewModel newInstance(SavedStateHandle savedStateHandle,
      ShoppingListAssistantDetailUseCase useCase) {
    return new ShoppingListAssistantDetailViewModel(savedStateHandle, useCase);
  }
}
