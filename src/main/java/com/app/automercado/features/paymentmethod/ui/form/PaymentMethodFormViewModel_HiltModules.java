package com.app.automercado.features.paymentmethod.ui.form;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Holder for the two modules only. The private constructor blocks instances.
 */
public final class PaymentMethodFormViewModel_HiltModules {
  private PaymentMethodFormViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the view model into a map keyed by its fully qualified class name. The key must equal
     * the string KeyModule adds.
     */
    @Binds
    @IntoMap
    @StringKey("com.app.automercado.features.paymentmethod.ui.form.PaymentMethodFormViewModel")
    public abstract ViewModel binds(PaymentMethodFormViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same class name to a key set, so the map entry above can be matched.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.app.automercado.features.paymentmethod.ui.form.PaymentMethodFormViewModel";
    }
  }
}
