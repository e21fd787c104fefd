/*
 * Builds PaymentMethodViewModel instances for Dagger and Hilt from seven use-case providers. The
 * constructor or create() stores the providers; get() reads each one once, in field order, and
 * passes the results to newInstance, which calls the view model's constructor. Callers that
 * already hold the use cases can call newInstance directly and skip the providers. The factory
 * keeps no other state, so one instance can serve many get() calls.
 */
package com.app.automercado.features.paymentmethod.ui;

import com.app.automercado.core.domain.usecases.GetSessionDataUseCase;
import com.app.automercado.features.paymentmethod.domain.usecases.DeletePaymentMethodUseCase;
import com.app.automercado.features.paymentmethod.domain.usecases.GetAllPaymentMethodUseCase;
import com.app.automercado.features.paymentmethod.domain.usecases.RemovePaymentMethodUseCase;
import com.app.automercado.features.paymentmethod.domain.usecases.SetCardDeletedUseCase;
import com.app.automercado.features.paymentmethod.domain.usecases.SetPaymentMethodSelectedUseCase;
import com.app.automercado.features.paymentmethod.domain.usecases.SetPaymentMethodUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentMethodViewModel_Factory implements Factory<PaymentMethodViewModel> {
  /**
   * Providers are stored, not resolved, so nothing is fetched until get() runs.
   */
  private final Provider<DeletePaymentMethodUseCase> deletePaymentMethodProvider;

  private final Provider<GetAllPaymentMethodUseCase> getAllPaymentMethodsProvider;

  private final Provider<SetPaymentMethodSelectedUseCase> setPaymentMethodSelectedProvider;

  private final Provider<SetPaymentMethodUseCase> setPaymentMethodProvider;

  private final Provider<SetCardDeletedUseCase> setCardDeletedProvider;

  private final Provider<GetSessionDataUseCase> getSessionDataProvider;

  private final Provider<RemovePaymentMethodUseCase> removePaymentMethodProvider;

  public PaymentMethodViewModel_Factory(
      Provider<DeletePaymentMethodUseCase> deletePaymentMethodProvider,
      Provider<GetAllPaymentMethodUseCase> getAllPaymentMethodsProvider,
      Provider<SetPaymentMethodSelectedUseCase> setPaymentMethodSelectedProvider,
      Provider<SetPaymentMethodUseCase> setPaymentMethodProvider,
      Provider<SetCardDeletedUseCase> setCardDeletedProvider,
      Provider<GetSessionDataUseCase> getSessionDataProvider,
      Provider<RemovePaymentMethodUseCase> removePaymentMethodProvider) {
    this.deletePaymentMethodProvider = deletePaymentMethodProvider;
    this.getAllPaymentMethodsProvider = getAllPaymentMethodsProvider;
    this.setPaymentMethodSelectedProvider = setPaymentMethodSelectedProvider;
    this.setPaymentMethodProvider = setPaymentMethodProvider;
    this.setCardDeletedProvider = setCardDeletedProvider;
    this.getSessionDataProvider = getSessionDataProvider;
    this.removePaymentMethodProvider = removePaymentMethodProvider;
  }

  @Override
  public PaymentMethodViewModel get() {
    // Every call does seven provider lookups and builds a new view model. The arguments line up
    // with newInstance position by position: delete, getAll, selected, set, card deleted, session,
    // remove.
    return newInstance(deletePaymentMethodProvider.get(), getAllPaymentMethodsProvider.get(), setPaymentMethodSelectedProvider.get(), setPaymentMethodProvider.get(), setCardDeletedProvider.get(), getSessionDataProvider.get(), removePaymentMethodProvider.get());
  }

  /**
   * Gives the same result as the constructor, returning a new factory on each call.
   */
  public static PaymentMethodViewModel_Factory create(
      Provider<DeletePaymentMethodUseCase> deletePaymentMethodProvider,
      Provider<GetAllPaymentMethodUseCase> getAllPaymentMethodsProvider,
      Provider<SetPaymentMethodSelectedUseCase> setPaymentMethodSelectedProvider,
      Provider<SetPaymentMethodUseCase> setPaymentMethodProvider,
      Provider<SetCardDeletedUseCase> setCardDeletedProvider,
      Provider<GetSessionDataUseCase> getSessionDataProvider,
      Provider<RemovePaymentMethodUseCase> removePaymentMethodProvider) {
    return new PaymentMethodViewModel_Factory(deletePaymentMethodProvider, getAllPaymentMethodsProvider, setPaymentMethodSelectedProvider, setPaymentMethodProvider, setCardDeletedProvider, getSessionDataProvider, removePaymentMethodProvider);
  }

  /**
   * The seven parameter types are all distinct, so passing them out of order fails to compile
   * instead of silently swapping dependencies. Adding a use case to the view model means adding a
   * parameter here, a new field, and a new provider in both the constructor and create().
   */
  public static PaymentMethodViewModel newInstance(DeletePaymentMethodUseCase dpmuc,
      GetAllPaymentMethodUseCase gapmuc, SetPaymentMethodSelectedUseCase spmsuc,
      SetPaymentMethodUseCase spmuc, SetCardDeletedUseCase scduc, GetSessionDataUseCase gsduc,
      RemovePaymentMethodUseCase rpmuc) {
    return new PaymentMethodViewModel(dpmuc, gapmuc, spmsuc, spmuc, scduc, gsduc, rpmuc);
  }
}
