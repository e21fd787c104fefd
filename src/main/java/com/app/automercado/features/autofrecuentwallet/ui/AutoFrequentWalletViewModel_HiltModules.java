/*
 * Declares the two Hilt modules that register AutoFrequentWalletViewModel. BindsModule puts it
 * into the ViewModel map keyed by its class, and KeyModule adds the same class key to the key set
 * Hilt reads.
 */
package com.app.automercado.features.autofrecuentwallet.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

public final class AutoFrequentWalletViewModel_HiltModules {
  /**
   * Never instantiated; it only groups the nested modules.
   */
  private AutoFrequentWalletViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(AutoFrequentWalletViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AutoFrequentWalletViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @ClassKey(AutoFrequentWalletViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key of this map entry matters; the true value is a marker.
      return true;
    }
  }
}
