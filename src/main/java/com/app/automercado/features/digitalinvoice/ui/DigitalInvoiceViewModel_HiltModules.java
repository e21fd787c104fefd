/*
 * Registers DigitalInvoiceViewModel for Hilt's view model lookup through two Dagger modules: one
 * binds the instance into a class-keyed ViewModel map, the other adds the same class key, with
 * value true, to a key set map.
 */
package com.app.automercado.features.digitalinvoice.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

public final class DigitalInvoiceViewModel_HiltModules {
  /**
   * Private constructors keep the holder and both modules from being instantiated; Dagger uses
   * only their annotated methods.
   */
  private DigitalInvoiceViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(DigitalInvoiceViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DigitalInvoiceViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @ClassKey(DigitalInvoiceViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
