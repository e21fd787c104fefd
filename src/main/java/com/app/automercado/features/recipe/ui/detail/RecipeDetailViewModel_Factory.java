/*
 * Builds RecipeDetailViewModel instances for Dagger from three providers: a SavedStateHandle and
 * the use cases for loading detail and adding a recipe. Each get() resolves all three and passes
 * them to newInstance, which calls the constructor. create() only wraps the providers, while
 * newInstance skips the providers entirely.
 */
package com.app.automercado.features.recipe.ui.detail;

import androidx.lifecycle.SavedStateHandle;

import com.app.automercado.features.recipe.domain.usecases.AddRecipeUseCase;
import com.app.automercado.features.recipe.domain.usecases.GetRecipeDetailUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecipeDetailViewModel_Factory implements Factory<RecipeDetailViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetRecipeDetailUseCase> getRecipeDetailUseCaseProvider;

  private final Provider<AddRecipeUseCase> addRecipeUseCaseProvider;

  public RecipeDetailViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetRecipeDetailUseCase> getRecipeDetailUseCaseProvider,
      Provider<AddRecipeUseCase> addRecipeUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getRecipeDetailUseCaseProvider = getRecipeDetailUseCaseProvider;
    this.addRecipeUseCaseProvider = addRecipeUseCaseProvider;
  }

  @Override
  public RecipeDetailViewModel get() {
    // Providers are read on each call, so every view model gets whatever SavedStateHandle the
    // provider yields at that moment rather than one captured when the factory was built.
    return newInstance(savedStateHandleProvider.get(), getRecipeDetailUseCaseProvider.get(), addRecipeUseCaseProvider.get());
  }

  public static RecipeDetailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetRecipeDetailUseCase> getRecipeDetailUseCaseProvider,
      Provider<AddRecipeUseCase> addRecipeUseCaseProvider) {
    return new RecipeDetailViewModel_Factory(savedStateHandleProvider, getRecipeDetailUseCaseProvider, addRecipeUseCaseProvider);
  }

  public static RecipeDetailViewModel newInstance(SavedStateHandle savedStateHandle,
      GetRecipeDetailUseCase getRecipeDetailUseCase, AddRecipeUseCase addRecipeUseCase) {
    // The order savedStateHandle, detail use case, add use case must match the constructor.
    return new RecipeDetailViewModel(savedStateHandle, getRecipeDetailUseCase, addRecipeUseCase);
  }
}
