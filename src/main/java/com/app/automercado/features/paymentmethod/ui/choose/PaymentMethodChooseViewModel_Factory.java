/*
 * Builds PaymentMethodChooseViewModel instances for Dagger and Hilt from seven use-case providers,
 * the same set the PaymentMethodViewModel factory takes. The constructor or create() only stores
 * the providers; get() resolves each one once, in field order, and forwards the results to
 * newInstance, which invokes the view model's constructor. newInstance can also be called directly
 * by code that already holds the use cases. No other state is kept.
 */
package com.app.automercado.features.paymentmethod.ui.choose;

import com.app.automercado.core.domain.usecases.GetSessionDataUseCase;
import com.app.automercado.features.paymentmethod.domain.usecases.DeletePaymentMethodUseCase;
import com.app.automercado.features.paymentmethod.domain.usecases.GetAllPaymentMethodUseCase;
import com.app.automercado.features.paymentmethod.domain.usecases.RemovePaymentMethodUseCase;
import com.app.automercado.features.paymentmethod.domain.usecases.SetCardDeletedUseCase;
import com.app.automercado.features.paymentmethod.domain.usecases.SetPaymentMethodSelectedUseCase;
import com.app.automercado.features.paymentmethod.domain.usecases.SetPaymentMethodUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentMethodChooseViewModel_Factory implements Factory<PaymentMethodChooseViewModel> {
  /**
   * Held unresolved; the use case is fetched only when get() runs.
   */
  private final Provider<DeletePaymentMethodUseCase> deletePaymentMethodProvider;

  private final Provider<GetAllPaymentMethodUseCase> getAllPaymentMethodsProvider;

  private final Provider<SetPaymentMethodSelectedUseCase> setPaymentMethodSelectedProvider;

  private final Provider<SetPaymentMethodUseCase> setPaymentMethodProvider;

  private final Provider<SetCardDeletedUseCase> setCardDeletedProvider;

  private final Provider<GetSessionDataUseCase> getSessionDataProvider;

  private final Provider<RemovePaymentMethodUseCase> removePaymentMethodProvider;

  public PaymentMethodChooseViewModel_Factory(
      Provider<DeletePaymentMethodUseCase> deletePaymentMethodProvider,
      Provider<GetAllPaymentMethodUseCase> getAllPaymentMethodsProvider,
      Provider<SetPaymentMethodSelectedUseCase> setPaymentMethodSelectedProvider,
      Provider<SetPaymentMethodUseCase> setPaymentMethodProvider,
      Provider<SetCardDeletedUseCase> setCardDeletedProvider,
      Provider<GetSessionDataUseCase> getSessionDataProvider,
      Provider<RemovePaymentMethodUseCase> removePaymentMethodProvider) {
    // The order of these assignments has no effect; only the argument order in get() must line up
    // with newInstance.
    this.deletePaymentMethodProvider = deletePaymentMethodProvider;
    this.getAllPaymentMethodsProvider = getAllPaymentMethodsProvider;
    this.setPaymentMethodSelectedProvider = setPaymentMethodSelectedProvider;
    this.setPaymentMethodProvider = setPaymentMethodProvider;
    this.setCardDeletedProvider = setCardDeletedProvider;
    this.getSessionDataProvider = getSessionDataProvider;
    this.removePaymentMethodProvider = removePaymentMethodProvider;
  }

  @Override
  public PaymentMethodChooseViewModel get() {
    // Each call does seven lookups and constructs a new view model. Position by position the
    // arguments are delete, getAll, selected, set, card deleted, session and remove, which matches
    // newInstance's parameter order.
    return newInstance(deletePaymentMethodProvider.get(), getAllPaymentMethodsProvider.get(), setPaymentMethodSelectedProvider.get(), setPaymentMethodProvider.get(), setCardDeletedProvider.get(), getSessionDataProvider.get(), removePaymentMethodProvider.get());
  }

  /**
   * Equivalent to the public constructor, returning a new factory on each call.
   */
  public static PaymentMethodChooseViewModel_Factory create(
      Provider<DeletePaymentMethodUseCase> deletePaymentMethodProvider,
      Provider<GetAllPaymentMethodUseCase> getAllPaymentMethodsProvider,
      Provider<SetPaymentMethodSelectedUseCase> setPaymentMethodSelectedProvider,
      Provider<SetPaymentMethodUseCase> setPaymentMethodProvider,
      Provider<SetCardDeletedUseCase> setCardDeletedProvider,
      Provider<GetSessionDataUseCase> getSessionDataProvider,
      Provider<RemovePaymentMethodUseCase> removePaymentMethodProvider) {
    return new PaymentMethodChooseViewModel_Factory(deletePaymentMethodProvider, getAllPaymentMethodsProvider, setPaymentMethodSelectedProvider, setPaymentMethodProvider, setCardDeletedProvider, getSessionDataProvider, removePaymentMethodProvider);
  }

  /**
   * All seven parameter types differ, so a reordering mistake shows up as a compile error instead
   * of a silent swap. A new dependency for the view model needs a parameter here, a field, and a
   * provider in both the constructor and create().
   */
  public static PaymentMethodChooseViewModel newInstance(DeletePaymentMethodUseCase dpmuc,
      GetAllPaymentMethodUseCase gapmuc, SetPaymentMethodSelectedUseCase spmsuc,
      SetPaymentMethodUseCase spmuc, SetCardDeletedUseCase scduc, GetSessionDataUseCase gsduc,
      RemovePaymentMethodUseCase rpmuc) {
    return new PaymentMethodChooseViewModel(dpmuc, gapmuc, spmsuc, spmuc, scduc, gsduc, rpmuc);
  }
}
