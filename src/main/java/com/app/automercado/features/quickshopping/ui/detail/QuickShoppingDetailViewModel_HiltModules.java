package com.app.automercado.features.quickshopping.ui.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Registers the detail view model under one fully qualified name, both as a key in a set and as a
 * ViewModel map entry.
 */
public final class QuickShoppingDetailViewModel_HiltModules {
  private QuickShoppingDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.app.automercado.features.quickshopping.ui.detail.QuickShoppingDetailViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Must equal the string returned by KeyModule.provide(), or lookup by that key finds no
     * binding.
     */
    @Binds
    @IntoMap
    @StringKey("com.app.automercado.features.quickshopping.ui.detail.QuickShoppingDetailViewModel")
    public abstract ViewModel binds(QuickShoppingDetailViewModel vm);
  }
}
