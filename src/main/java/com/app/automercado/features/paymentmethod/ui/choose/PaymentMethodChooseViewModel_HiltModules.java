/*
 * Registers PaymentMethodChooseViewModel with Hilt. BindsModule maps its class key to the view
 * model in the Hilt view-model map, and KeyModule adds the same key to the key set.
 */
package com.app.automercado.features.paymentmethod.ui.choose;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

public final class PaymentMethodChooseViewModel_HiltModules {
  private PaymentMethodChooseViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(PaymentMethodChooseViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PaymentMethodChooseViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @ClassKey(PaymentMethodChooseViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key matters here; true is a placeholder value for the set entry.
      return true;
    }
  }
}
