/*
 * Builds TermsConditionsViewModel instances for Dagger from a single GetTermsConditionsUseCase
 * provider. The constructor stores the provider, and get() fetches one use case from it on each
 * call. newInstance wraps the view model constructor, so a caller can also build one directly from
 * a use case without any provider.
 */
package com.app.automercado.ui.components.dialogs.termsconditions;

import com.app.automercado.core.domain.usecases.GetTermsConditionsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TermsConditionsViewModel_Factory implements Factory<TermsConditionsViewModel> {
  /**
   * Kept for the factory's lifetime and read again on every get().
   */
  private final Provider<GetTermsConditionsUseCase> getTermsConditionsProvider;

  public TermsConditionsViewModel_Factory(
      Provider<GetTermsConditionsUseCase> getTermsConditionsProvider) {
    this.getTermsConditionsProvider = getTermsConditionsProvider;
  }

  @Override
  public TermsConditionsViewModel get() {
    return newInstance(getTermsConditionsProvider.get());
  }

  public static TermsConditionsViewModel_Factory create(
      Provider<GetTermsConditionsUseCase> getTermsConditionsProvider) {
    return new TermsConditionsViewModel_Factory(getTermsConditionsProvider);
  }

  public static TermsConditionsViewModel newInstance(
      GetTermsConditionsUseCase getTermsConditionsUseCase) {
    return new TermsConditionsViewModel(getTermsConditionsUseCase);
  }
}
