package com.app.automercado.features.quickshopping.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Registers the view model twice under one fully qualified class name string: once in a key set
 * and once in a map of ViewModel bindings.
 */
public final class QuickShoppingViewModel_HiltModules {
  private QuickShoppingViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.app.automercado.features.quickshopping.ui.QuickShoppingViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must match the string in KeyModule.provide() exactly, or the set entry points at no
     * map entry.
     */
    @Binds
    @IntoMap
    @StringKey("com.app.automercado.features.quickshopping.ui.QuickShoppingViewModel")
    public abstract ViewModel binds(QuickShoppingViewModel vm);
  }
}
