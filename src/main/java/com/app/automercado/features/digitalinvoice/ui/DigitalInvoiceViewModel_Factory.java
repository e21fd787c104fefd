/*
 * Creates DigitalInvoiceViewModel instances for Dagger from nine use-case providers covering field
 * validation, invoice data, document types and ecologic invoice status. The constructor and
 * create() only store the providers, so nothing is resolved until get() runs. Each get() then asks
 * every provider for a value and passes all nine, by position, to newInstance(), which calls the
 * view model constructor. newInstance() can also be called directly with ready-made use cases,
 * bypassing the providers entirely.
 */
package com.app.automercado.features.digitalinvoice.ui;

import com.app.automercado.core.domain.usecases.GetEcologicInvoiceStatusUseCase;
import com.app.automercado.core.domain.usecases.GetElectronicInvoiceUseCase;
import com.app.automercado.core.domain.usecases.GetInvoiceDocumentTypesUseCase;
import com.app.automercado.core.domain.usecases.SaveElectronicInvoiceUseCase;
import com.app.automercado.core.domain.usecases.SetDocumentTypeSelectedUseCase;
import com.app.automercado.core.domain.usecases.SetEcologicInvoiceStatusUseCase;
import com.app.automercado.core.domain.usecases.validations.EmailValidationUseCase;
import com.app.automercado.features.digitalinvoice.domain.usecases.InvoiceDocumentValidationUseCase;
import com.app.automercado.features.digitalinvoice.domain.usecases.InvoiceFullNameValidationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DigitalInvoiceViewModel_Factory implements Factory<DigitalInvoiceViewModel> {
  /**
   * Each provider field is final and set once in the constructor; a null provider is not checked
   * there and only fails with a NullPointerException when get() calls it.
   */
  private final Provider<EmailValidationUseCase> emailValidationProvider;

  private final Provider<SetDocumentTypeSelectedUseCase> setDocumentTypeSelectedProvider;

  private final Provider<SaveElectronicInvoiceUseCase> saveElectronicInvoiceProvider;

  private final Provider<GetInvoiceDocumentTypesUseCase> getInvoiceDocumentTypesProvider;

  private final Provider<GetElectronicInvoiceUseCase> getElectronicInvoiceProvider;

  private final Provider<GetEcologicInvoiceStatusUseCase> getEcologicInvoiceStatusProvider;

  private final Provider<SetEcologicInvoiceStatusUseCase> setEcologicInvoiceStatusProvider;

  private final Provider<InvoiceFullNameValidationUseCase> invoiceFullNameValidationProvider;

  private final Provider<InvoiceDocumentValidationUseCase> invoiceDocumentValidationProvider;

  /**
   * Takes the nine providers in the same order that get() and newInstance() use, and these lists
   * must stay aligned when a dependency is added or removed.
   */
  public DigitalInvoiceViewModel_Factory(
      Provider<EmailValidationUseCase> emailValidationProvider,
      Provider<SetDocumentTypeSelectedUseCase> setDocumentTypeSelectedProvider,
      Provider<SaveElectronicInvoiceUseCase> saveElectronicInvoiceProvider,
      Provider<GetInvoiceDocumentTypesUseCase> getInvoiceDocumentTypesProvider,
      Provider<GetElectronicInvoiceUseCase> getElectronicInvoiceProvider,
      Provider<GetEcologicInvoiceStatusUseCase> getEcologicInvoiceStatusProvider,
      Provider<SetEcologicInvoiceStatusUseCase> setEcologicInvoiceStatusProvider,
      Provider<InvoiceFullNameValidationUseCase> invoiceFullNameValidationProvider,
      Provider<InvoiceDocumentValidationUseCase> invoiceDocumentValidationProvider) {
    this.emailValidationProvider = emailValidationProvider;
    this.setDocumentTypeSelectedProvider = setDocumentTypeSelectedProvider;
    this.saveElectronicInvoiceProvider = saveElectronicInvoiceProvider;
    this.getInvoiceDocumentTypesProvider = getInvoiceDocumentTypesProvider;
    this.getElectronicInvoiceProvider = getElectronicInvoiceProvider;
    this.getEcologicInvoiceStatusProvider = getEcologicInvoiceStatusProvider;
    this.setEcologicInvoiceStatusProvider = setEcologicInvoiceStatusProvider;
    this.invoiceFullNameValidationProvider = invoiceFullNameValidationProvider;
    this.invoiceDocumentValidationProvider = invoiceDocumentValidationProvider;
  }

  /**
   * Java evaluates the nine provider.get() calls left to right, so dependencies are requested in
   * parameter order; whether each is new or shared depends on how its provider is scoped, not on
   * this factory.
   */
  @Override
  public DigitalInvoiceViewModel get() {
    return newInstance(emailValidationProvider.get(), setDocumentTypeSelectedProvider.get(), saveElectronicInvoiceProvider.get(), getInvoiceDocumentTypesProvider.get(), getElectronicInvoiceProvider.get(), getEcologicInvoiceStatusProvider.get(), setEcologicInvoiceStatusProvider.get(), invoiceFullNameValidationProvider.get(), invoiceDocumentValidationProvider.get());
  }

  /**
   * Unlike the no-argument factories, this one holds providers, so every create() call builds a
   * separate factory instead of returning a shared instance.
   */
  public static DigitalInvoiceViewModel_Factory create(
      Provider<EmailValidationUseCase> emailValidationProvider,
      Provider<SetDocumentTypeSelectedUseCase> setDocumentTypeSelectedProvider,
      Provider<SaveElectronicInvoiceUseCase> saveElectronicInvoiceProvider,
      Provider<GetInvoiceDocumentTypesUseCase> getInvoiceDocumentTypesProvider,
      Provider<GetElectronicInvoiceUseCase> getElectronicInvoiceProvider,
      Provider<GetEcologicInvoiceStatusUseCase> getEcologicInvoiceStatusProvider,
      Provider<SetEcologicInvoiceStatusUseCase> setEcologicInvoiceStatusProvider,
      Provider<InvoiceFullNameValidationUseCase> invoiceFullNameValidationProvider,
      Provider<InvoiceDocumentValidationUseCase> invoiceDocumentValidationProvider) {
    return new DigitalInvoiceViewModel_Factory(emailValidationProvider, setDocumentTypeSelectedProvider, saveElectronicInvoiceProvider, getInvoiceDocumentTypesProvider, getElectronicInvoiceProvider, getEcologicInvoiceStatusProvider, setEcologicInvoiceStatusProvider, invoiceFullNameValidationProvider, invoiceDocumentValidationProvider);
  }

  /**
   * Values are forwarded by position, so this parameter order must stay in step with
   * DigitalInvoiceViewModel's constructor; get() relies on the same order.
   */
  public static DigitalInvoiceViewModel newInstance(EmailValidationUseCase emailValidationUseCase,
      SetDocumentTypeSelectedUseCase setDocumentTypeSelectedUseCase,
      SaveElectronicInvoiceUseCase saveElectronicInvoiceUseCase,
      GetInvoiceDocumentTypesUseCase getInvoiceDocumentTypesUseCase,
      GetElectronicInvoiceUseCase getElectronicInvoiceUseCase,
      GetEcologicInvoiceStatusUseCase getEcologicInvoiceStatusUseCase,
      SetEcologicInvoiceStatusUseCase setEcologicInvoiceStatusUseCase,
      InvoiceFullNameValidationUseCase invoiceFullNameValidationUseCase,
      InvoiceDocumentValidationUseCase invoiceDocumentValidationUseCase) {
    // Adding a tenth use case, for example, means a new field, a constructor and create()
    // parameter, a get() argument and a newInstance() parameter, all at the same position.
    return new DigitalInvoiceViewModel(emailValidationUseCase, setDocumentTypeSelectedUseCase, saveElectronicInvoiceUseCase, getInvoiceDocumentTypesUseCase, getElectronicInvoiceUseCase, getEcologicInvoiceStatusUseCase, setEcologicInvoiceStatusUseCase, invoiceFullNameValidationUseCase, invoiceDocumentValidationUseCase);
  }
}
