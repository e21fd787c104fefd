/*
 * Builds QuickShoppingDetailViewModel instances from three providers: a SavedStateHandle and two
 * use cases. The constructor or create stores the providers. Each get resolves all three and
 * passes them to newInstance, which calls the view model constructor. The argument order must stay
 * the same in all four places.
 */
package com.app.automercado.features.quickshopping.ui.detail;

import androidx.lifecycle.SavedStateHandle;

import com.app.automercado.core.domain.usecases.SetBasicObjectToggleUseCase;
import com.app.automercado.core.domain.usecases.product.ProductUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuickShoppingDetailViewModel_Factory implements Factory<QuickShoppingDetailViewModel> {
  /**
   * The SavedStateHandle comes through a provider like the use cases, so the handle each view
   * model receives is whatever the binding supplies when get runs.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<SetBasicObjectToggleUseCase> setBasicObjectToggleProvider;

  private final Provider<ProductUseCase> productUseCaseProvider;

  public QuickShoppingDetailViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SetBasicObjectToggleUseCase> setBasicObjectToggleProvider,
      Provider<ProductUseCase> productUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.setBasicObjectToggleProvider = setBasicObjectToggleProvider;
    this.productUseCaseProvider = productUseCaseProvider;
  }

  @Override
  public QuickShoppingDetailViewModel get() {
    // Resolves the three providers in declaration order on every call, so each call produces a new
    // view model.
    return newInstance(savedStateHandleProvider.get(), setBasicObjectToggleProvider.get(), productUseCaseProvider.get());
  }

  public static QuickShoppingDetailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SetBasicObjectToggleUseCase> setBasicObjectToggleProvider,
      Provider<ProductUseCase> productUseCaseProvider) {
    return new QuickShoppingDetailViewModel_Factory(savedStateHandleProvider, setBasicObjectToggleProvider, productUseCaseProvider);
  }

  public static QuickShoppingDetailViewModel newInstance(SavedStateHandle savedStateHandle,
      SetBasicObjectToggleUseCase setBasicObjectToggleUseCase, ProductUseCase productUseCase) {
    // Direct construction path for callers that already hold the three values; get also goes
    // through here.
    return new QuickShoppingDetailViewModel(savedStateHandle, setBasicObjectToggleUseCase, productUseCase);
  }
}
