/*
 * Assembles a CheckoutUseCases object for Dagger from 27 separate use case providers, one per
 * constructor argument of CheckoutUseCases. The constructor and create() only store the providers
 * and resolve nothing. get() then pulls one value from each provider in field order and passes all
 * of them by position to newInstance, which calls the CheckoutUseCases constructor. Seven of the
 * provided types are imported from core domain packages and the other twenty come from this
 * checkout package, so the resulting object bundles both behind a single injectable value. The
 * only state is the set of final provider fields.
 */
package com.app.automercado.features.checkout.domain.usecases;

import com.app.automercado.core.domain.usecases.GetEcologicInvoiceStatusUseCase;
import com.app.automercado.core.domain.usecases.GetElectronicInvoiceUseCase;
import com.app.automercado.core.domain.usecases.GetOrderDetailUseCase;
import com.app.automercado.core.domain.usecases.HasPlanASubscriptionUseCase;
import com.app.automercado.core.domain.usecases.SaveElectronicInvoiceUseCase;
import com.app.automercado.core.domain.usecases.SetEcologicInvoiceStatusUseCase;
import com.app.automercado.core.domain.usecases.validations.NumberValidationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Final class whose 27 fields are all final Providers, so a factory instance cannot change once
 * built and holds no other state.
 */
public final class CheckoutUseCases_Factory implements Factory<CheckoutUseCases> {
  /**
   * Slot 1 of 27: resolved first in get() and passed as the first argument, so it must stay first
   * in the constructor, create() and newInstance parameter lists.
   */
  private final Provider<GetCheckoutDeliveryUseCase> getCheckOutDeliveryProvider;

  private final Provider<GetCheckoutDetailUseCase> getCheckoutDetailProvider;

  private final Provider<GetCheckoutPaymentUseCase> getCheckoutPaymentProvider;

  private final Provider<GetDeliveryHourByDayUseCase> getDeliveryHourByDayProvider;

  /**
   * The day and hour selection providers fill slots 5 and 6, and get() resolves the day provider
   * before the hour provider.
   */
  private final Provider<SetDeliveryDaySelectedUseCase> setDeliveryDaySelectedProvider;

  private final Provider<SetDeliveryHourSelectedUseCase> setDeliveryHourSelectedProvider;

  private final Provider<SaveCheckoutDeliveryUseCase> saveCheckoutDeliveryProvider;

  private final Provider<SaveCheckoutDetailUseCase> saveCheckoutDetailProvider;

  /**
   * Slot 9, and one of the seven providers whose type is imported from the core domain use case
   * package rather than this checkout package.
   */
  private final Provider<GetOrderDetailUseCase> getOrderDetailProvider;

  private final Provider<GetPackagingTypesUseCase> getPackagingTypesProvider;

  private final Provider<ConfirmCheckoutUseCase> confirmCheckoutProvider;

  private final Provider<UseUserPointsUseCase> useUserPointsProvider;

  private final Provider<SetBagSelectedUseCase> setBagSelectedUseCaseProvider;

  /**
   * Slots 14 to 17 hold the four invoice providers, all typed from core packages, and get()
   * resolves them in this order: electronic invoice get, ecologic status get, ecologic status set,
   * electronic invoice save.
   */
  private final Provider<GetElectronicInvoiceUseCase> getElectronicInvoiceProvider;

  private final Provider<GetEcologicInvoiceStatusUseCase> getEcologicInvoiceStatusProvider;

  private final Provider<SetEcologicInvoiceStatusUseCase> setEcologicInvoiceStatusProvider;

  private final Provider<SaveElectronicInvoiceUseCase> saveElectronicInvoiceProvider;

  private final Provider<GetPickUpStoreUseCase> getPickUpStoreProvider;

  /**
   * The increase, decrease and update bag quantity providers are consecutive and take slots 19 to
   * 21 in every parameter list.
   */
  private final Provider<IncreaseBagQuantityUseCase> increaseBagQuantityProvider;

  private final Provider<DecreaseBagQuantityUseCase> decreaseBagQuantityProvider;

  private final Provider<UpdateBagQuantityUseCase> updateBagQuantityProvider;

  private final Provider<HasPlanASubscriptionUseCase> hasPlanASubscriptionProvider;

  /**
   * The four donation providers fill slots 23 to 26; AddDonationUseCase and
   * AlterDonationQuantityUseCase each have a factory in this package that needs a
   * CheckoutRepository provider.
   */
  private final Provider<GetDonationDataUseCase> getDonationDataProvider;

  private final Provider<AddDonationUseCase> addDonationProvider;

  private final Provider<RemoveDonationUseCase> removeDonationProvider;

  private final Provider<AlterDonationQuantityUseCase> alterDonationQuantityProvider;

  /**
   * Slot 27: its value is the last argument in get(), so it must stay last in all four parameter
   * lists.
   */
  private final Provider<NumberValidationUseCase> numberValidationProvider;

  /**
   * Arguments are matched by position only, so this list, the field list, the create() list and
   * the newInstance list must all keep the same order.
   */
  public CheckoutUseCases_Factory(Provider<GetCheckoutDeliveryUseCase> getCheckOutDeliveryProvider,
      Provider<GetCheckoutDetailUseCase> getCheckoutDetailProvider,
      Provider<GetCheckoutPaymentUseCase> getCheckoutPaymentProvider,
      Provider<GetDeliveryHourByDayUseCase> getDeliveryHourByDayProvider,
      Provider<SetDeliveryDaySelectedUseCase> setDeliveryDaySelectedProvider,
      Provider<SetDeliveryHourSelectedUseCase> setDeliveryHourSelectedProvider,
      Provider<SaveCheckoutDeliveryUseCase> saveCheckoutDeliveryProvider,
      Provider<SaveCheckoutDetailUseCase> saveCheckoutDetailProvider,
      Provider<GetOrderDetailUseCase> getOrderDetailProvider,
      Provider<GetPackagingTypesUseCase> getPackagingTypesProvider,
      Provider<ConfirmCheckoutUseCase> confirmCheckoutProvider,
      Provider<UseUserPointsUseCase> useUserPointsProvider,
      Provider<SetBagSelectedUseCase> setBagSelectedUseCaseProvider,
      Provider<GetElectronicInvoiceUseCase> getElectronicInvoiceProvider,
      Provider<GetEcologicInvoiceStatusUseCase> getEcologicInvoiceStatusProvider,
      Provider<SetEcologicInvoiceStatusUseCase> setEcologicInvoiceStatusProvider,
      Provider<SaveElectronicInvoiceUseCase> saveElectronicInvoiceProvider,
      Provider<GetPickUpStoreUseCase> getPickUpStoreProvider,
      Provider<IncreaseBagQuantityUseCase> increaseBagQuantityProvider,
      Provider<DecreaseBagQuantityUseCase> decreaseBagQuantityProvider,
      Provider<UpdateBagQuantityUseCase> updateBagQuantityProvider,
      Provider<HasPlanASubscriptionUseCase> hasPlanASubscriptionProvider,
      Provider<GetDonationDataUseCase> getDonationDataProvider,
      Provider<AddDonationUseCase> addDonationProvider,
      Provider<RemoveDonationUseCase> removeDonationProvider,
      Provider<AlterDonationQuantityUseCase> alterDonationQuantityProvider,
      Provider<NumberValidationUseCase> numberValidationProvider) {
    // The constructor only stores references and calls no provider, so building the factory cannot
    // fail because a dependency is unavailable at that moment.
    this.getCheckOutDeliveryProvider = getCheckOutDeliveryProvider;
    this.getCheckoutDetailProvider = getCheckoutDetailProvider;
    this.getCheckoutPaymentProvider = getCheckoutPaymentProvider;
    this.getDeliveryHourByDayProvider = getDeliveryHourByDayProvider;
    this.setDeliveryDaySelectedProvider = setDeliveryDaySelectedProvider;
    this.setDeliveryHourSelectedProvider = setDeliveryHourSelectedProvider;
    this.saveCheckoutDeliveryProvider = saveCheckoutDeliveryProvider;
    this.saveCheckoutDetailProvider = saveCheckoutDetailProvider;
    this.getOrderDetailProvider = getOrderDetailProvider;
    this.getPackagingTypesProvider = getPackagingTypesProvider;
    this.confirmCheckoutProvider = confirmCheckoutProvider;
    this.useUserPointsProvider = useUserPointsProvider;
    this.setBagSelectedUseCaseProvider = setBagSelectedUseCaseProvider;
    this.getElectronicInvoiceProvider = getElectronicInvoiceProvider;
    this.getEcologicInvoiceStatusProvider = getEcologicInvoiceStatusProvider;
    this.setEcologicInvoiceStatusProvider = setEcologicInvoiceStatusProvider;
    this.saveElectronicInvoiceProvider = saveElectronicInvoiceProvider;
    this.getPickUpStoreProvider = getPickUpStoreProvider;
    this.increaseBagQuantityProvider = increaseBagQuantityProvider;
    this.decreaseBagQuantityProvider = decreaseBagQuantityProvider;
    this.updateBagQuantityProvider = updateBagQuantityProvider;
    this.hasPlanASubscriptionProvider = hasPlanASubscriptionProvider;
    this.getDonationDataProvider = getDonationDataProvider;
    this.addDonationProvider = addDonationProvider;
    this.removeDonationProvider = removeDonationProvider;
    this.alterDonationQuantityProvider = alterDonationQuantityProvider;
    this.numberValidationProvider = numberValidationProvider;
  }

  /**
   * Each call yields a fresh CheckoutUseCases, because newInstance always invokes the constructor.
   * Whether its 27 members are fresh or shared depends on how each provider is bound.
   */
  @Override
  public CheckoutUseCases get() {
    // Java evaluates the 27 provider.get() calls left to right before newInstance runs. If, say,
    // the twelfth provider (useUserPointsProvider) throws, the first eleven have already been
    // resolved, the remaining fifteen are never asked, and no CheckoutUseCases is built.
    return newInstance(getCheckOutDeliveryProvider.get(), getCheckoutDetailProvider.get(), getCheckoutPaymentProvider.get(), getDeliveryHourByDayProvider.get(), setDeliveryDaySelectedProvider.get(), setDeliveryHourSelectedProvider.get(), saveCheckoutDeliveryProvider.get(), saveCheckoutDetailProvider.get(), getOrderDetailProvider.get(), getPackagingTypesProvider.get(), confirmCheckoutProvider.get(), useUserPointsProvider.get(), setBagSelectedUseCaseProvider.get(), getElectronicInvoiceProvider.get(), getEcologicInvoiceStatusProvider.get(), setEcologicInvoiceStatusProvider.get(), saveElectronicInvoiceProvider.get(), getPickUpStoreProvider.get(), increaseBagQuantityProvider.get(), decreaseBagQuantityProvider.get(), updateBagQuantityProvider.get(), hasPlanASubscriptionProvider.get(), getDonationDataProvider.get(), addDonationProvider.get(), removeDonationProvider.get(), alterDonationQuantityProvider.get(), numberValidationProvider.get());
  }

  /**
   * Static entry point with the same 27 parameters in the same order as the constructor. It
   * returns a new factory on each call and resolves nothing.
   */
  public static CheckoutUseCases_Factory create(
      Provider<GetCheckoutDeliveryUseCase> getCheckOutDeliveryProvider,
      Provider<GetCheckoutDetailUseCase> getCheckoutDetailProvider,
      Provider<GetCheckoutPaymentUseCase> getCheckoutPaymentProvider,
      Provider<GetDeliveryHourByDayUseCase> getDeliveryHourByDayProvider,
      Provider<SetDeliveryDaySelectedUseCase> setDeliveryDaySelectedProvider,
      Provider<SetDeliveryHourSelectedUseCase> setDeliveryHourSelectedProvider,
      Provider<SaveCheckoutDeliveryUseCase> saveCheckoutDeliveryProvider,
      Provider<SaveCheckoutDetailUseCase> saveCheckoutDetailProvider,
      Provider<GetOrderDetailUseCase> getOrderDetailProvider,
      Provider<GetPackagingTypesUseCase> getPackagingTypesProvider,
      Provider<ConfirmCheckoutUseCase> confirmCheckoutProvider,
      Provider<UseUserPointsUseCase> useUserPointsProvider,
      Provider<SetBagSelectedUseCase> setBagSelectedUseCaseProvider,
      Provider<GetElectronicInvoiceUseCase> getElectronicInvoiceProvider,
      Provider<GetEcologicInvoiceStatusUseCase> getEcologicInvoiceStatusProvider,
      Provider<SetEcologicInvoiceStatusUseCase> setEcologicInvoiceStatusProvider,
      Provider<SaveElectronicInvoiceUseCase> saveElectronicInvoiceProvider,
      Provider<GetPickUpStoreUseCase> getPickUpStoreProvider,
      Provider<IncreaseBagQuantityUseCase> increaseBagQuantityProvider,
      Provider<DecreaseBagQuantityUseCase> decreaseBagQuantityProvider,
      Provider<UpdateBagQuantityUseCase> updateBagQuantityProvider,
      Provider<HasPlanASubscriptionUseCase> hasPlanASubscriptionProvider,
      Provider<GetDonationDataUseCase> getDonationDataProvider,
      Provider<AddDonationUseCase> addDonationProvider,
      Provider<RemoveDonationUseCase> removeDonationProvider,
      Provider<AlterDonationQuantityUseCase> alterDonationQuantityProvider,
      Provider<NumberValidationUseCase> numberValidationProvider) {
    // Passes the providers through unchanged and in the declared order.
    return new CheckoutUseCases_Factory(getCheckOutDeliveryProvider, getCheckoutDetailProvider, getCheckoutPaymentProvider, getDeliveryHourByDayProvider, setDeliveryDaySelectedProvider, setDeliveryHourSelectedProvider, saveCheckoutDeliveryProvider, saveCheckoutDetailProvider, getOrderDetailProvider, getPackagingTypesProvider, confirmCheckoutProvider, useUserPointsProvider, setBagSelectedUseCaseProvider, getElectronicInvoiceProvider, getEcologicInvoiceStatusProvider, setEcologicInvoiceStatusProvider, saveElectronicInvoiceProvider, getPickUpStoreProvider, increaseBagQuantityProvider, decreaseBagQuantityProvider, updateBagQuantityProvider, hasPlanASubscriptionProvider, getDonationDataProvider, addDonationProvider, removeDonationProvider, alterDonationQuantityProvider, numberValidationProvider);
  }

  /**
   * Lets a caller build CheckoutUseCases from use cases that are already resolved, with no
   * providers involved, for example when they are built by hand; get() also ends here.
   */
  public static CheckoutUseCases newInstance(
      GetCheckoutDeliveryUseCase getCheckOutDelivery,
      GetCheckoutDetailUseCase getCheckoutDetail, GetCheckoutPaymentUseCase getCheckoutPayment,
      GetDeliveryHourByDayUseCase getDeliveryHourByDay,
      SetDeliveryDaySelectedUseCase setDeliveryDaySelected,
      SetDeliveryHourSelectedUseCase setDeliveryHourSelected,
      SaveCheckoutDeliveryUseCase saveCheckoutDelivery,
      SaveCheckoutDetailUseCase saveCheckoutDetail, GetOrderDetailUseCase getOrderDetail,
      GetPackagingTypesUseCase getPackagingTypes, ConfirmCheckoutUseCase confirmCheckout,
      UseUserPointsUseCase useUserPoints, SetBagSelectedUseCase setBagSelectedUseCase,
      GetElectronicInvoiceUseCase getElectronicInvoice,
      GetEcologicInvoiceStatusUseCase getEcologicInvoiceStatus,
      SetEcologicInvoiceStatusUseCase setEcologicInvoiceStatus,
      SaveElectronicInvoiceUseCase saveElectronicInvoice, GetPickUpStoreUseCase getPickUpStore,
      IncreaseBagQuantityUseCase increaseBagQuantity,
      DecreaseBagQuantityUseCase decreaseBagQuantity,
      UpdateBagQuantityUseCase updateBagQuantity, HasPlanASubscriptionUseCase hasPlanASubscription,
      GetDonationDataUseCase getDonationData, AddDonationUseCase addDonation,
      RemoveDonationUseCase removeDonation, AlterDonationQuantityUseCase alterDonationQuantity,
      NumberValidationUseCase numberValidation) {
    // The argument order here must match the CheckoutUseCases constructor one to one across all 27
    // arguments, and get() relies on its own argument list following this parameter list.
    return new CheckoutUseCases(getCheckOutDelivery, getCheckoutDetail, getCheckoutPayment, getDeliveryHourByDay, setDeliveryDaySelected, setDeliveryHourSelected, saveCheckoutDelivery, saveCheckoutDetail, getOrderDetail, getPackagingTypes, confirmCheckout, useUserPoints, setBagSelectedUseCase, getElectronicInvoice, getEcologicInvoiceStatus, setEcologicInvoiceStatus, saveElectronicInvoice, getPickUpStore, increaseBagQuantity, decreaseBagQuantity, updateBagQuantity, hasPlanASubscription, getDonationData, addDonation, removeDonation, alterDonationQuantity, numberValidation);
  }
}
