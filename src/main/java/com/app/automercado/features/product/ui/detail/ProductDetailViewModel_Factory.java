/*
 * Builds ProductDetailViewModel instances for Dagger from six Providers, one per constructor
 * argument, resolving them only when get is called. create wraps the providers, get asks each one
 * for a value and hands the results to newInstance, and newInstance calls the constructor directly
 * for callers that already hold the arguments. Nothing beyond the providers is stored, so one
 * factory can serve many requests.
 */
package com.app.automercado.features.product.ui.detail;

import androidx.lifecycle.SavedStateHandle;

import com.app.automercado.core.domain.usecases.GetSessionDataUseCase;
import com.app.automercado.core.domain.usecases.product.ProductUseCase;
import com.app.automercado.core.domain.usecases.product.SetProductDataUseCase;
import com.app.automercado.features.product.domain.usecases.GetRecommendedProductsUseCase;
import com.app.automercado.features.product.domain.usecases.GetSimilarProductsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductDetailViewModel_Factory implements Factory<ProductDetailViewModel> {
  /**
   * Provider for the session data use case; it feeds the first constructor argument, ahead of the
   * saved state handle, and every signature in this class keeps that order.
   */
  private final Provider<GetSessionDataUseCase> getSessionDataProvider;

  /**
   * Saved state provider; each get asks it again, so its scoping decides whether view models built
   * by this factory share a handle.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetSimilarProductsUseCase> getSimilarProductsProvider;

  private final Provider<GetRecommendedProductsUseCase> getRecommendedProductsProvider;

  private final Provider<SetProductDataUseCase> setProductDataProvider;

  private final Provider<ProductUseCase> productUseCaseProvider;

  public ProductDetailViewModel_Factory(Provider<GetSessionDataUseCase> getSessionDataProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetSimilarProductsUseCase> getSimilarProductsProvider,
      Provider<GetRecommendedProductsUseCase> getRecommendedProductsProvider,
      Provider<SetProductDataUseCase> setProductDataProvider,
      Provider<ProductUseCase> productUseCaseProvider) {
    this.getSessionDataProvider = getSessionDataProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getSimilarProductsProvider = getSimilarProductsProvider;
    this.getRecommendedProductsProvider = getRecommendedProductsProvider;
    this.setProductDataProvider = setProductDataProvider;
    this.productUseCaseProvider = productUseCaseProvider;
  }

  @Override
  public ProductDetailViewModel get() {
    // Providers are read left to right in constructor order, so a provider that throws stops
    // construction before later providers are asked.
    return newInstance(getSessionDataProvider.get(), savedStateHandleProvider.get(), getSimilarProductsProvider.get(), getRecommendedProductsProvider.get(), setProductDataProvider.get(), productUseCaseProvider.get());
  }

  public static ProductDetailViewModel_Factory create(
      Provider<GetSessionDataUseCase> getSessionDataProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetSimilarProductsUseCase> getSimilarProductsProvider,
      Provider<GetRecommendedProductsUseCase> getRecommendedProductsProvider,
      Provider<SetProductDataUseCase> setProductDataProvider,
      Provider<ProductUseCase> productUseCaseProvider) {
    return new ProductDetailViewModel_Factory(getSessionDataProvider, savedStateHandleProvider, getSimilarProductsProvider, getRecommendedProductsProvider, setProductDataProvider, productUseCaseProvider);
  }

  /**
   * Takes ready-made arguments in constructor order: session data, saved state, similar products,
   * recommended products, product data setter and product use case. Because every type differs, a
   * misordered call fails to compile instead of mixing up use cases.
   */
  public static ProductDetailViewModel newInstance(GetSessionDataUseCase getSessionDataUseCase,
      SavedStateHandle savedStateHandle, GetSimilarProductsUseCase getSimilarProductsUseCase,
      GetRecommendedProductsUseCase getRecommendedProductsUseCase,
      SetProductDataUseCase setProductDataUseCase, ProductUseCase productUseCase) {
    return new ProductDetailViewModel(getSessionDataUseCase, savedStateHandle, getSimilarProductsUseCase, getRecommendedProductsUseCase, setProductDataUseCase, productUseCase);
  }
}
