/*
 * Builds RecipesViewModel instances for Dagger from five use case providers that are stored once,
 * when the factory is constructed. Each get() call reads one value from every provider and passes
 * them, in constructor order, to newInstance, which calls new directly, so each call yields a
 * separate view model. create() is the static entry that wraps the providers in a new factory, and
 * newInstance() lets a caller build the view model from use cases it already holds, bypassing the
 * providers.
 */
package com.app.automercado.features.recipe.ui;

import com.app.automercado.core.domain.usecases.SetBasicObjectToggleUseCase;
import com.app.automercado.features.recipe.domain.usecases.GetCategoriesFromFacetsUseCase;
import com.app.automercado.features.recipe.domain.usecases.GetCategoryFacetFiltersUseCase;
import com.app.automercado.features.recipe.domain.usecases.GetRecipesListUseCase;
import com.app.automercado.features.recipe.domain.usecases.GetRecipesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecipesViewModel_Factory implements Factory<RecipesViewModel> {
  /**
   * Each provider field is final and read only inside get(), so one factory can serve many
   * requests without holding resolved values.
   */
  private final Provider<GetRecipesUseCase> getRecipesUseCaseProvider;

  private final Provider<GetRecipesListUseCase> getRecipesListProvider;

  private final Provider<SetBasicObjectToggleUseCase> setBasicObjectToggleProvider;

  private final Provider<GetCategoriesFromFacetsUseCase> getCategoriesFromFacetsProvider;

  private final Provider<GetCategoryFacetFiltersUseCase> getCategoryFacetFiltersProvider;

  public RecipesViewModel_Factory(Provider<GetRecipesUseCase> getRecipesUseCaseProvider,
      Provider<GetRecipesListUseCase> getRecipesListProvider,
      Provider<SetBasicObjectToggleUseCase> setBasicObjectToggleProvider,
      Provider<GetCategoriesFromFacetsUseCase> getCategoriesFromFacetsProvider,
      Provider<GetCategoryFacetFiltersUseCase> getCategoryFacetFiltersProvider) {
    this.getRecipesUseCaseProvider = getRecipesUseCaseProvider;
    this.getRecipesListProvider = getRecipesListProvider;
    this.setBasicObjectToggleProvider = setBasicObjectToggleProvider;
    this.getCategoriesFromFacetsProvider = getCategoriesFromFacetsProvider;
    this.getCategoryFacetFiltersProvider = getCategoryFacetFiltersProvider;
  }

  @Override
  public RecipesViewModel get() {
    // Providers are resolved on every call rather than at construction, so the use cases come from
    // the bindings as they stand when a view model is requested. The argument order here must
    // match the RecipesViewModel constructor.
    return newInstance(getRecipesUseCaseProvider.get(), getRecipesListProvider.get(), setBasicObjectToggleProvider.get(), getCategoriesFromFacetsProvider.get(), getCategoryFacetFiltersProvider.get());
  }

  public static RecipesViewModel_Factory create(
      Provider<GetRecipesUseCase> getRecipesUseCaseProvider,
      Provider<GetRecipesListUseCase> getRecipesListProvider,
      Provider<SetBasicObjectToggleUseCase> setBasicObjectToggleProvider,
      Provider<GetCategoriesFromFacetsUseCase> getCategoriesFromFacetsProvider,
      Provider<GetCategoryFacetFiltersUseCase> getCategoryFacetFiltersProvider) {
    // Returns a new factory on every call; unlike the no-argument factories, nothing here is
    // shared.
    return new RecipesViewModel_Factory(getRecipesUseCaseProvider, getRecipesListProvider, setBasicObjectToggleProvider, getCategoriesFromFacetsProvider, getCategoryFacetFiltersProvider);
  }

  public static RecipesViewModel newInstance(GetRecipesUseCase getRecipesUseCase,
      GetRecipesListUseCase getRecipesList, SetBasicObjectToggleUseCase setBasicObjectToggle,
      GetCategoriesFromFacetsUseCase getCategoriesFromFacets,
      GetCategoryFacetFiltersUseCase getCategoryFacetFilters) {
    // Arguments are handed straight to the constructor, so any checks on them happen in
    // RecipesViewModel.
    return new RecipesViewModel(getRecipesUseCase, getRecipesList, setBasicObjectToggle, getCategoriesFromFacets, getCategoryFacetFilters);
  }
}
