/*
 * Builds a ShoppingListDetailUseCase from fourteen use-case dependencies for Dagger's object
 * graph. The factory keeps one Provider per dependency. Each get() call asks every provider for a
 * value and passes the fourteen values, in a fixed order, to newInstance, which calls the use case
 * constructor. create() is the static entry that builds a factory from providers, while
 * newInstance builds the use case directly from dependencies that already exist. The factory keeps
 * no state beyond its final provider fields, so one factory can serve any number of get() calls.
 */
package com.app.automercado.features.shoppinglist.domain.usecases;

import com.app.automercado.core.domain.usecases.cart.AddProductUseCase;
import com.app.automercado.core.domain.usecases.product.SetProductDeletedStatusUseCase;
import com.app.automercado.core.domain.usecases.product.SetProductOrderDetailUseCase;
import com.app.automercado.core.domain.usecases.product.SetProductProcessingStatusUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShoppingListDetailUseCase_Factory implements Factory<ShoppingListDetailUseCase> {
  /**
   * Providers are stored unresolved, so no dependency is fetched until get() runs and building the
   * factory never touches the use cases themselves.
   */
  private final Provider<GetShoppingListDetailUseCase> getShoppingListDetailProvider;

  private final Provider<DeleteShoppingListUseCase> deleteShoppingListProvider;

  private final Provider<IncreaseShoppingListProductQuantityUseCase> increaseQuantityProvider;

  private final Provider<DecreaseShoppingListProductQuantityUseCase> decreaseQuantityProvider;

  private final Provider<AddShoppingListToCartUseCase> addShoppingListToCartProvider;

  private final Provider<AddProductUseCase> addProductUseCaseProvider;

  private final Provider<GetShoppingListSharedLinkUseCase> getShoppingListSharedLinkProvider;

  private final Provider<DeleteShoppingListProductUseCase> deleteShoppingListProductProvider;

  private final Provider<SetProductOrderDetailUseCase> setProductOrderDetailProvider;

  private final Provider<SetProductProcessingStatusUseCase> setProductProcessingStatusProvider;

  private final Provider<AlterShoppingListProductQuantityUseCase> alterShoppingListProductQuantityProvider;

  private final Provider<FindShoppingListProductUseCase> findShoppingListProductProvider;

  private final Provider<GetShoppingListUseCase> getShoppingListProvider;

  private final Provider<SetProductDeletedStatusUseCase> setProductDeletedStatusProvider;

  /**
   * Takes the providers in the same order as newInstance's parameters. There is no null check, so
   * a null provider only fails, with a NullPointerException, when get() dereferences it.
   */
  public ShoppingListDetailUseCase_Factory(
      Provider<GetShoppingListDetailUseCase> getShoppingListDetailProvider,
      Provider<DeleteShoppingListUseCase> deleteShoppingListProvider,
      Provider<IncreaseShoppingListProductQuantityUseCase> increaseQuantityProvider,
      Provider<DecreaseShoppingListProductQuantityUseCase> decreaseQuantityProvider,
      Provider<AddShoppingListToCartUseCase> addShoppingListToCartProvider,
      Provider<AddProductUseCase> addProductUseCaseProvider,
      Provider<GetShoppingListSharedLinkUseCase> getShoppingListSharedLinkProvider,
      Provider<DeleteShoppingListProductUseCase> deleteShoppingListProductProvider,
      Provider<SetProductOrderDetailUseCase> setProductOrderDetailProvider,
      Provider<SetProductProcessingStatusUseCase> setProductProcessingStatusProvider,
      Provider<AlterShoppingListProductQuantityUseCase> alterShoppingListProductQuantityProvider,
      Provider<FindShoppingListProductUseCase> findShoppingListProductProvider,
      Provider<GetShoppingListUseCase> getShoppingListProvider,
      Provider<SetProductDeletedStatusUseCase> setProductDeletedStatusProvider) {
    this.getShoppingListDetailProvider = getShoppingListDetailProvider;
    this.deleteShoppingListProvider = deleteShoppingListProvider;
    this.increaseQuantityProvider = increaseQuantityProvider;
    this.decreaseQuantityProvider = decreaseQuantityProvider;
    this.addShoppingListToCartProvider = addShoppingListToCartProvider;
    this.addProductUseCaseProvider = addProductUseCaseProvider;
    this.getShoppingListSharedLinkProvider = getShoppingListSharedLinkProvider;
    this.deleteShoppingListProductProvider = deleteShoppingListProductProvider;
    this.setProductOrderDetailProvider = setProductOrderDetailProvider;
    this.setProductProcessingStatusProvider = setProductProcessingStatusProvider;
    this.alterShoppingListProductQuantityProvider = alterShoppingListProductQuantityProvider;
    this.findShoppingListProductProvider = findShoppingListProductProvider;
    this.getShoppingListProvider = getShoppingListProvider;
    this.setProductDeletedStatusProvider = setProductDeletedStatusProvider;
  }

  /**
   * Resolves all fourteen providers left to right on each call. Whether two calls share a
   * dependency instance depends on how each provider is scoped, not on this factory.
   */
  @Override
  public ShoppingListDetailUseCase get() {
    // Argument order here must match newInstance's parameter order. All fourteen types differ, so
    // a mismatch fails to compile instead of silently swapping dependencies.
    return newInstance(getShoppingListDetailProvider.get(), deleteShoppingListProvider.get(), increaseQuantityProvider.get(), decreaseQuantityProvider.get(), addShoppingListToCartProvider.get(), addProductUseCaseProvider.get(), getShoppingListSharedLinkProvider.get(), deleteShoppingListProductProvider.get(), setProductOrderDetailProvider.get(), setProductProcessingStatusProvider.get(), alterShoppingListProductQuantityProvider.get(), findShoppingListProductProvider.get(), getShoppingListProvider.get(), setProductDeletedStatusProvider.get());
  }

  /**
   * Returns a new factory on every call, unlike the dependency-free factories that hand out one
   * shared instance. The providers go straight to the constructor without being resolved.
   */
  public static ShoppingListDetailUseCase_Factory create(
      Provider<GetShoppingListDetailUseCase> getShoppingListDetailProvider,
      Provider<DeleteShoppingListUseCase> deleteShoppingListProvider,
      Provider<IncreaseShoppingListProductQuantityUseCase> increaseQuantityProvider,
      Provider<DecreaseShoppingListProductQuantityUseCase> decreaseQuantityProvider,
      Provider<AddShoppingListToCartUseCase> addShoppingListToCartProvider,
      Provider<AddProductUseCase> addProductUseCaseProvider,
      Provider<GetShoppingListSharedLinkUseCase> getShoppingListSharedLinkProvider,
      Provider<DeleteShoppingListProductUseCase> deleteShoppingListProductProvider,
      Provider<SetProductOrderDetailUseCase> setProductOrderDetailProvider,
      Provider<SetProductProcessingStatusUseCase> setProductProcessingStatusProvider,
      Provider<AlterShoppingListProductQuantityUseCase> alterShoppingListProductQuantityProvider,
      Provider<FindShoppingListProductUseCase> findShoppingListProductProvider,
      Provider<GetShoppingListUseCase> getShoppingListProvider,
      Provider<SetProductDeletedStatusUseCase> setProductDeletedStatusProvider) {
    return new ShoppingListDetailUseCase_Factory(getShoppingListDetailProvider, deleteShoppingListProvider, increaseQuantityProvider, decreaseQuantityProvider, addShoppingListToCartProvider, addProductUseCaseProvider, getShoppingListSharedLinkProvider, deleteShoppingListProductProvider, setProductOrderDetailProvider, setProductProcessingStatusProvider, alterShoppingListProductQuantityProvider, findShoppingListProductProvider, getShoppingListProvider, setProductDeletedStatusProvider);
  }

  /**
   * A plain constructor call with no provider involved, for callers that already hold all fourteen
   * use cases.
   */
  public static ShoppingListDetailUseCase newInstance(
      GetShoppingListDetailUseCase getShoppingListDetail,
      DeleteShoppingListUseCase deleteShoppingList,
      IncreaseShoppingListProductQuantityUseCase increaseQuantity,
      DecreaseShoppingListProductQuantityUseCase decreaseQuantity,
      AddShoppingListToCartUseCase addShoppingListToCart, AddProductUseCase addProductUseCase,
      GetShoppingListSharedLinkUseCase getShoppingListSharedLink,
      DeleteShoppingListProductUseCase deleteShoppingListProduct,
      SetProductOrderDetailUseCase setProductOrderDetail,
      SetProductProcessingStatusUseCase setProductProcessingStatus,
      AlterShoppingListProductQuantityUseCase alterShoppingListProductQuantity,
      FindShoppingListProductUseCase findShoppingListProduct, GetShoppingListUseCase getShoppingList,
      SetProductDeletedStatusUseCase setProductDeletedStatus) {
    // Forwards the arguments positionally, so adding, removing or reordering a
    // ShoppingListDetailUseCase constructor parameter means changing this call, get(), create()
    // and the fields together.
    return new ShoppingListDetailUseCase(getShoppingListDetail, deleteShoppingList, increaseQuantity, decreaseQuantity, addShoppingListToCart, addProductUseCase, getShoppingListSharedLink, deleteShoppingListProduct, setProductOrderDetail, setProductProcessingStatus, alterShoppingListProductQuantity, findShoppingListProduct, getShoppingList, setProductDeletedStatus);
  }
}
