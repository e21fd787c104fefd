/*
 * Builds PaymentMethodFormViewModel instances from nine providers: the save and alias-update use
 * cases, four validation use cases, expiry-date formatting, card-brand lookup and a
 * SavedStateHandle. The providers are stored when the factory is constructed. Each call to get()
 * resolves all nine and hands the results to newInstance, which calls the view model constructor.
 * The static create method is the usual way to obtain the factory, and newInstance serves callers
 * that already hold the dependencies.
 */
package com.app.automercado.features.paymentmethod.ui.form;

import androidx.lifecycle.SavedStateHandle;

import com.app.automercado.features.paymentmethod.domain.usecases.CardExpiryDateValidationUseCase;
import com.app.automercado.features.paymentmethod.domain.usecases.CardNumberValidationUseCase;
import com.app.automercado.features.paymentmethod.domain.usecases.CardOwnerNameValidationUseCase;
import com.app.automercado.features.paymentmethod.domain.usecases.CvcValidationUseCase;
import com.app.automercado.features.paymentmethod.domain.usecases.FormatCardExpiryDateUseCase;
import com.app.automercado.features.paymentmethod.domain.usecases.GetCardBrandUseCase;
import com.app.automercado.features.paymentmethod.domain.usecases.SavePaymentMethodUseCase;
import com.app.automercado.features.paymentmethod.domain.usecases.UpdatePaymentMethodAliasNameUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory so a component can ask for a PaymentMethodFormViewModel without
 * knowing its constructor arguments.
 */
public final class PaymentMethodFormViewModel_Factory implements Factory<PaymentMethodFormViewModel> {
  /**
   * Each provider field is final and set once in the constructor. None is resolved until get()
   * runs, so dependencies are fetched each time a view model is built.
   */
  private final Provider<SavePaymentMethodUseCase> savePaymentMethodProvider;

  private final Provider<UpdatePaymentMethodAliasNameUseCase> updatePaymentMethodAliasNameProvider;

  private final Provider<CardNumberValidationUseCase> cardNumberValidationProvider;

  private final Provider<CardOwnerNameValidationUseCase> cardOwnerNameValidationProvider;

  private final Provider<CardExpiryDateValidationUseCase> cardExpiryDateValidationProvider;

  private final Provider<FormatCardExpiryDateUseCase> formatCardExpiryDateProvider;

  private final Provider<GetCardBrandUseCase> getCardBrandProvider;

  private final Provider<CvcValidationUseCase> cvcValidationProvider;

  /**
   * The SavedStateHandle is fetched alongside the use cases on every get(), so each new view model
   * receives whatever handle the provider yields at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public PaymentMethodFormViewModel_Factory(
      Provider<SavePaymentMethodUseCase> savePaymentMethodProvider,
      Provider<UpdatePaymentMethodAliasNameUseCase> updatePaymentMethodAliasNameProvider,
      Provider<CardNumberValidationUseCase> cardNumberValidationProvider,
      Provider<CardOwnerNameValidationUseCase> cardOwnerNameValidationProvider,
      Provider<CardExpiryDateValidationUseCase> cardExpiryDateValidationProvider,
      Provider<FormatCardExpiryDateUseCase> formatCardExpiryDateProvider,
      Provider<GetCardBrandUseCase> getCardBrandProvider,
      Provider<CvcValidationUseCase> cvcValidationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // The constructor only stores references and checks nothing. A null provider is accepted here
    // and fails with a NullPointerException at the first get().
    this.savePaymentMethodProvider = savePaymentMethodProvider;
    this.updatePaymentMethodAliasNameProvider = updatePaymentMethodAliasNameProvider;
    this.cardNumberValidationProvider = cardNumberValidationProvider;
    this.cardOwnerNameValidationProvider = cardOwnerNameValidationProvider;
    this.cardExpiryDateValidationProvider = cardExpiryDateValidationProvider;
    this.formatCardExpiryDateProvider = formatCardExpiryDateProvider;
    this.getCardBrandProvider = getCardBrandProvider;
    this.cvcValidationProvider = cvcValidationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PaymentMethodFormViewModel get() {
    // Resolves the providers in the same order as the newInstance parameters. Every call produces
    // a new view model, never a cached one.
    return newInstance(savePaymentMethodProvider.get(), updatePaymentMethodAliasNameProvider.get(), cardNumberValidationProvider.get(), cardOwnerNameValidationProvider.get(), cardExpiryDateValidationProvider.get(), formatCardExpiryDateProvider.get(), getCardBrandProvider.get(), cvcValidationProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static entry point that wraps the nine providers in a new factory; each call returns a
   * distinct factory object.
   */
  public static PaymentMethodFormViewModel_Factory create(
      Provider<SavePaymentMethodUseCase> savePaymentMethodProvider,
      Provider<UpdatePaymentMethodAliasNameUseCase> updatePaymentMethodAliasNameProvider,
      Provider<CardNumberValidationUseCase> cardNumberValidationProvider,
      Provider<CardOwnerNameValidationUseCase> cardOwnerNameValidationProvider,
      Provider<CardExpiryDateValidationUseCase> cardExpiryDateValidationProvider,
      Provider<FormatCardExpiryDateUseCase> formatCardExpiryDateProvider,
      Provider<GetCardBrandUseCase> getCardBrandProvider,
      Provider<CvcValidationUseCase> cvcValidationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PaymentMethodFormViewModel_Factory(savePaymentMethodProvider, updatePaymentMethodAliasNameProvider, cardNumberValidationProvider, cardOwnerNameValidationProvider, cardExpiryDateValidationProvider, formatCardExpiryDateProvider, getCardBrandProvider, cvcValidationProvider, savedStateHandleProvider);
  }

  public static PaymentMethodFormViewModel newInstance(SavePaymentMethodUseCase savePaymentMethod,
      UpdatePaymentMethodAliasNameUseCase updatePaymentMethodAliasName,
      CardNumberValidationUseCase cardNumberValidation,
      CardOwnerNameValidationUseCase cardOwnerNameValidation,
      CardExpiryDateValidationUseCase cardExpiryDateValidation,
      FormatCardExpiryDateUseCase formatCardExpiryDate, GetCardBrandUseCase getCardBrand,
      CvcValidationUseCase cvcValidation, SavedStateHandle savedStateHandle) {
    // Passes the arguments straight through to the view model constructor, so changing that
    // constructor's parameters requires changing this signature, get() and create together.
    return new PaymentMethodFormViewModel(savePaymentMethod, updatePaymentMethodAliasName, cardNumberValidation, cardOwnerNameValidation, cardExpiryDateValidation, formatCardExpiryDate, getCardBrand, cvcValidation, savedStateHandle);
  }
}
