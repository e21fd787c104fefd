/*
 * Builds ProductDepartmentSearchRepository objects for dependency injection: the stored provider
 * supplies a ProductRepository, and get() passes it to newInstance, which calls the constructor.
 */
package com.app.automercado.core.data.repositories.products;

import com.app.automercado.core.domain.repositories.ProductRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductDepartmentSearchRepository_Factory implements Factory<ProductDepartmentSearchRepository> {
  private final Provider<ProductRepository> repositoryProvider;

  public ProductDepartmentSearchRepository_Factory(Provider<ProductRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ProductDepartmentSearchRepository get() {
    // Each call asks the provider again and constructs a new object; this class keeps no cached
    // instance, so any sharing depends on the provider.
    return newInstance(repositoryProvider.get());
  }

  public static ProductDepartmentSearchRepository_Factory create(
      Provider<ProductRepository> repositoryProvider) {
    return new ProductDepartmentSearchRepository_Factory(repositoryProvider);
  }

  public static ProductDepartmentSearchRepository newInstance(ProductRepository repository) {
    return new ProductDepartmentSearchRepository(repository);
  }
}
