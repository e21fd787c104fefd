package com.app.automercado.features.paymentmethod.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PaymentMethodViewModel_HiltModules {
  /**
   * Never instantiated; the class only groups the two modules.
   */
  private PaymentMethodViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must be exactly the string KeyModule returns. Both are literals, so moving or
     * renaming the view model means changing both.
     */
    @Binds
    @IntoMap
    @StringKey("com.app.automercado.features.paymentmethod.ui.PaymentMethodViewModel")
    public abstract ViewModel binds(PaymentMethodViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.app.automercado.features.paymentmethod.ui.PaymentMethodViewModel";
    }
  }
}
