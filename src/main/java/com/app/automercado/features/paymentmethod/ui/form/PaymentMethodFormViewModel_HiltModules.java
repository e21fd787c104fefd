/*
 * Registers PaymentMethodFormViewModel with Hilt's view model lookup: one module binds the class
 * into a ViewModel map, and the other adds its class key to the key set.
 */
package com.app.automercado.features.paymentmethod.ui.form;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

public final class PaymentMethodFormViewModel_HiltModules {
  private PaymentMethodFormViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(PaymentMethodFormViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PaymentMethodFormViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @ClassKey(PaymentMethodFormViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the class key matters; the returned value itself is a fixed marker.
      return true;
    }
  }
}
