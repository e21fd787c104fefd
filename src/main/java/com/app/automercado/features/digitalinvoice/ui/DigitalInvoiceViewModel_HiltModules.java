package com.app.automercado.features.digitalinvoice.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DigitalInvoiceViewModel_HiltModules {
  private DigitalInvoiceViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Places the view model in a map keyed by its class name. This key must match the string
     * KeyModule adds to its set.
     */
    @Binds
    @IntoMap
    @StringKey("com.app.automercado.features.digitalinvoice.ui.DigitalInvoiceViewModel")
    public abstract ViewModel binds(DigitalInvoiceViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same class-name key to a set, so changing either string alone breaks the pairing.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.app.automercado.features.digitalinvoice.ui.DigitalInvoiceViewModel";
    }
  }
}
