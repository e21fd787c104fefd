package com.app.automercado.features.product.ui.search;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProductSearchDetailViewModel_HiltModules {
  private ProductSearchDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the search view model into the ViewModel map under its fully qualified class name. This
     * key must match the KeyModule string exactly.
     */
    @Binds
    @IntoMap
    @StringKey("com.app.automercado.features.product.ui.search.ProductSearchDetailViewModel")
    public abstract ViewModel binds(ProductSearchDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same class name to the set of known view model keys.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.app.automercado.features.product.ui.search.ProductSearchDetailViewModel";
    }
  }
}
