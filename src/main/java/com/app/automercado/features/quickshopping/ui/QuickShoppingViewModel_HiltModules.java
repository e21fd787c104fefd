package com.app.automercado.features.quickshopping.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the view model twice under its class: once in the key map and once in the map of
 * ViewModel bindings.
 */
public final class QuickShoppingViewModel_HiltModules {
  private QuickShoppingViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @ClassKey(QuickShoppingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(QuickShoppingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(QuickShoppingViewModel vm);
  }
}
