package com.app.automercado.features.quickshopping.ui.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the detail view model under its class, both in the key map and as a ViewModel map
 * entry.
 */
public final class QuickShoppingDetailViewModel_HiltModules {
  private QuickShoppingDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @ClassKey(QuickShoppingDetailViewModel.class)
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
    @ClassKey(QuickShoppingDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(QuickShoppingDetailViewModel vm);
  }
}
