/*
 * Assembles HomeUseCase from eight other use cases, five from this package and three from core,
 * including session, user profile and insta award data. The constructor and create() only keep the
 * providers. Each get() resolves all eight in parameter order and passes them to newInstance(),
 * which calls HomeUseCase's constructor.
 */
package com.app.automercado.features.home.domain.usecases;

import com.app.automercado.core.domain.usecases.GetSessionDataUseCase;
import com.app.automercado.core.domain.usecases.GetUserProfileUseCase;
import com.app.automercado.core.domain.usecases.config.GetInstaAwardDataUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeUseCase_Factory implements Factory<HomeUseCase> {
  /**
   * Providers are held rather than values, so no dependency is created until get() runs; a null
   * provider is only noticed there, as a NullPointerException.
   */
  private final Provider<GetHomeUseCase> getHomeProvider;

  private final Provider<GetInstaAwardDataUseCase> getInstaAwardDataProvider;

  private final Provider<GetInstaAwardSectionUseCase> getInstaAwardSectionProvider;

  private final Provider<GetActiveOrdersUseCase> getActiveOrdersProvider;

  private final Provider<GetUserProfileUseCase> getUserProfileProvider;

  private final Provider<GetSessionDataUseCase> getSessionDataProvider;

  private final Provider<GetAllProductsHomeSectionsUseCase> getAllProductsHomeSectionsProvider;

  private final Provider<UpdateProductsHomeSectionsUseCase> updateProductsHomeSectionsProvider;

  /**
   * Parameter order here matches get(), create() and newInstance(), and the same eight positions
   * must be kept in all four places when a dependency changes.
   */
  public HomeUseCase_Factory(Provider<GetHomeUseCase> getHomeProvider,
      Provider<GetInstaAwardDataUseCase> getInstaAwardDataProvider,
      Provider<GetInstaAwardSectionUseCase> getInstaAwardSectionProvider,
      Provider<GetActiveOrdersUseCase> getActiveOrdersProvider,
      Provider<GetUserProfileUseCase> getUserProfileProvider,
      Provider<GetSessionDataUseCase> getSessionDataProvider,
      Provider<GetAllProductsHomeSectionsUseCase> getAllProductsHomeSectionsProvider,
      Provider<UpdateProductsHomeSectionsUseCase> updateProductsHomeSectionsProvider) {
    this.getHomeProvider = getHomeProvider;
    this.getInstaAwardDataProvider = getInstaAwardDataProvider;
    this.getInstaAwardSectionProvider = getInstaAwardSectionProvider;
    this.getActiveOrdersProvider = getActiveOrdersProvider;
    this.getUserProfileProvider = getUserProfileProvider;
    this.getSessionDataProvider = getSessionDataProvider;
    this.getAllProductsHomeSectionsProvider = getAllProductsHomeSectionsProvider;
    this.updateProductsHomeSectionsProvider = updateProductsHomeSectionsProvider;
  }

  /**
   * Java evaluates the eight provider.get() calls left to right, so getHomeProvider is queried
   * first and updateProductsHomeSectionsProvider last; an exception from one stops the later ones
   * from running, and no HomeUseCase is built.
   */
  @Override
  public HomeUseCase get() {
    return newInstance(getHomeProvider.get(), getInstaAwardDataProvider.get(), getInstaAwardSectionProvider.get(), getActiveOrdersProvider.get(), getUserProfileProvider.get(), getSessionDataProvider.get(), getAllProductsHomeSectionsProvider.get(), updateProductsHomeSectionsProvider.get());
  }

  /**
   * Allocates a new factory each time, because each factory holds its own eight providers.
   */
  public static HomeUseCase_Factory create(Provider<GetHomeUseCase> getHomeProvider,
      Provider<GetInstaAwardDataUseCase> getInstaAwardDataProvider,
      Provider<GetInstaAwardSectionUseCase> getInstaAwardSectionProvider,
      Provider<GetActiveOrdersUseCase> getActiveOrdersProvider,
      Provider<GetUserProfileUseCase> getUserProfileProvider,
      Provider<GetSessionDataUseCase> getSessionDataProvider,
      Provider<GetAllProductsHomeSectionsUseCase> getAllProductsHomeSectionsProvider,
      Provider<UpdateProductsHomeSectionsUseCase> updateProductsHomeSectionsProvider) {
    return new HomeUseCase_Factory(getHomeProvider, getInstaAwardDataProvider, getInstaAwardSectionProvider, getActiveOrdersProvider, getUserProfileProvider, getSessionDataProvider, getAllProductsHomeSectionsProvider, updateProductsHomeSectionsProvider);
  }

  /**
   * Calling this directly with ready-made use cases skips the providers; this is also how the
   * values from get() reach HomeUseCase's constructor, by position.
   */
  public static HomeUseCase newInstance(GetHomeUseCase getHomeUseCase,
      GetInstaAwardDataUseCase getInstaAwardDataUseCase,
      GetInstaAwardSectionUseCase getInstaAwardSectionUseCase,
      GetActiveOrdersUseCase getActiveOrdersUseCase, GetUserProfileUseCase getUserProfileUseCase,
      GetSessionDataUseCase getSessionDataUseCase,
      GetAllProductsHomeSectionsUseCase getAllProductsHomeSectionsUseCase,
      UpdateProductsHomeSectionsUseCase updateProductsHomeSectionsUseCase) {
    return new HomeUseCase(getHomeUseCase, getInstaAwardDataUseCase, getInstaAwardSectionUseCase, getActiveOrdersUseCase, getUserProfileUseCase, getSessionDataUseCase, getAllProductsHomeSectionsUseCase, updateProductsHomeSectionsUseCase);
  }
}
