package com.app.automercado.features.paymentmethod.ui.choose;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PaymentMethodChooseViewModel_HiltModules {
  /**
   * Never instantiated; the class only groups the two modules.
   */
  private PaymentMethodChooseViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key must be exactly the string KeyModule returns. Both are literals with the full class
     * name, so a move or rename has to change both.
     */
    @Binds
    @IntoMap
    @StringKey("com.app.automercado.features.paymentmethod.ui.choose.PaymentMethodChooseViewModel")
    public abstract ViewModel binds(PaymentMethodChooseViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.app.automercado.features.paymentmethod.ui.choose.PaymentMethodChooseViewModel";
    }
  }
}
