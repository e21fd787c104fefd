/*
 * Builds RecipeRepositoryImpl from two providers, the ApiInterface and the Algolia ClientSearch.
 * The constructor or create stores the providers, and each get resolves both and passes them to
 * newInstance, which calls the repository constructor. The api comes first and the search client
 * second everywhere, so changing the repository's constructor means changing all four methods.
 */
package com.app.automercado.features.recipe.data;

import com.algolia.search.client.ClientSearch;
import com.app.automercado.network.intefaces.ApiInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecipeRepositoryImpl_Factory implements Factory<RecipeRepositoryImpl> {
  private final Provider<ApiInterface> apiProvider;

  private final Provider<ClientSearch> algoliaClientProvider;

  public RecipeRepositoryImpl_Factory(Provider<ApiInterface> apiProvider,
      Provider<ClientSearch> algoliaClientProvider) {
    this.apiProvider = apiProvider;
    this.algoliaClientProvider = algoliaClientProvider;
  }

  @Override
  public RecipeRepositoryImpl get() {
    // Both providers are asked for their values on every call, and newInstance always uses new, so
    // each call yields a separate repository.
    return newInstance(apiProvider.get(), algoliaClientProvider.get());
  }

  public static RecipeRepositoryImpl_Factory create(Provider<ApiInterface> apiProvider,
      Provider<ClientSearch> algoliaClientProvider) {
    return new RecipeRepositoryImpl_Factory(apiProvider, algoliaClientProvider);
  }

  public static RecipeRepositoryImpl newInstance(ApiInterface api, ClientSearch algoliaClient) {
    return new RecipeRepositoryImpl(api, algoliaClient);
  }
}
