/*
 * Builds GetShoppingListAssistantDetailUseCase from a ShoppingListRepository provider and a
 * provider of the concrete AlgoliaProductRepositoryImpl. Both are resolved on every get(), in that
 * order, and passed to newInstance. The use case it returns is one of the two inputs that
 * ShoppingListAssistantDetailUseCase_Factory needs.
 */
package com.app.automercado.features.shoppinglist.domain.usecases;

import com.app.automercado.core.data.repositories.AlgoliaProductRepositoryImpl;
import com.app.automercado.core.domain.repositories.ShoppingListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetShoppingListAssistantDetailUseCase_Factory implements Factory<GetShoppingListAssistantDetailUseCase> {
  private final Provider<ShoppingListRepository> repositoryProvider;

  /**
   * This provider is typed to the implementation class, not to a repository interface like the
   * first one. Whatever binding supplies that concrete class fills it.
   */
  private final Provider<AlgoliaProductRepositoryImpl> algoliaRepositoryProvider;

  public GetShoppingListAssistantDetailUseCase_Factory(
      Provider<ShoppingListRepository> repositoryProvider,
      Provider<AlgoliaProductRepositoryImpl> algoliaRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.algoliaRepositoryProvider = algoliaRepositoryProvider;
  }

  @Override
  public GetShoppingListAssistantDetailUseCase get() {
    // Each call resolves both repositories and constructs a new use case.
    return newInstance(repositoryProvider.get(), algoliaRepositoryProvider.get());
  }

  public static GetShoppingListAssistantDetailUseCase_Factory create(
      Provider<ShoppingListRepository> repositoryProvider,
      Provider<AlgoliaProductRepositoryImpl> algoliaRepositoryProvider) {
    return new GetShoppingListAssistantDetailUseCase_Factory(repositoryProvider, algoliaRepositoryProvider);
  }

  /**
   * Parameter order must match the constructor: ShoppingListRepository first, then the search
   * repository.
   */
  public static GetShoppingListAssistantDetailUseCase newInstance(ShoppingListRepository repository,
      AlgoliaProductRepositoryImpl algoliaRepository) {
    return new GetShoppingListAssistantDetailUseCase(repository, algoliaRepository);
  }
}
