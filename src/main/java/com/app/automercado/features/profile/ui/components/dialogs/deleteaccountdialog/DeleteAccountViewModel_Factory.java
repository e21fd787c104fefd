/*
 * Supplies DeleteAccountViewModel instances by combining three use cases: account deletion, lookup
 * of deletion reasons, and setting a selected basic object. The constructor only stores the
 * providers. get resolves one instance from each provider on every call and delegates to
 * newInstance, whose argument order mirrors the view model's constructor. create is the static
 * entry point that wraps the three providers in a new factory.
 */
package com.app.automercado.features.profile.ui.components.dialogs.deleteaccountdialog;

import com.app.automercado.core.domain.usecases.SetBasicObjectSelectedUseCase;
import com.app.automercado.features.profile.domain.usecases.DeleteAccountUseCase;
import com.app.automercado.features.profile.domain.usecases.GetDeleteAccountReasonsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteAccountViewModel_Factory implements Factory<DeleteAccountViewModel> {
  private final Provider<DeleteAccountUseCase> deleteAccountProvider;

  private final Provider<GetDeleteAccountReasonsUseCase> getDeleteAccountReasonsProvider;

  private final Provider<SetBasicObjectSelectedUseCase> setBasicObjectSelectedProvider;

  public DeleteAccountViewModel_Factory(Provider<DeleteAccountUseCase> deleteAccountProvider,
      Provider<GetDeleteAccountReasonsUseCase> getDeleteAccountReasonsProvider,
      Provider<SetBasicObjectSelectedUseCase> setBasicObjectSelectedProvider) {
    this.deleteAccountProvider = deleteAccountProvider;
    this.getDeleteAccountReasonsProvider = getDeleteAccountReasonsProvider;
    this.setBasicObjectSelectedProvider = setBasicObjectSelectedProvider;
  }

  @Override
  public DeleteAccountViewModel get() {
    // The providers are resolved in constructor order on each call, so a failure in any of them
    // stops creation before the view model constructor runs.
    return newInstance(deleteAccountProvider.get(), getDeleteAccountReasonsProvider.get(), setBasicObjectSelectedProvider.get());
  }

  public static DeleteAccountViewModel_Factory create(
      Provider<DeleteAccountUseCase> deleteAccountProvider,
      Provider<GetDeleteAccountReasonsUseCase> getDeleteAccountReasonsProvider,
      Provider<SetBasicObjectSelectedUseCase> setBasicObjectSelectedProvider) {
    return new DeleteAccountViewModel_Factory(deleteAccountProvider, getDeleteAccountReasonsProvider, setBasicObjectSelectedProvider);
  }

  /**
   * Takes ready instances, so callers that already hold the three use cases can build the view
   * model without going through providers.
   */
  public static DeleteAccountViewModel newInstance(DeleteAccountUseCase deleteAccount,
      GetDeleteAccountReasonsUseCase getDeleteAccountReasons,
      SetBasicObjectSelectedUseCase setBasicObjectSelected) {
    return new DeleteAccountViewModel(deleteAccount, getDeleteAccountReasons, setBasicObjectSelected);
  }
}
