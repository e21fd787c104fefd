package com.app.automercado.features.shippingmethod.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ShippingMethodViewModel_HiltModules {
  private ShippingMethodViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the view model to the map under its fully qualified class name. This key must match the
     * string returned by KeyModule.provide().
     */
    @Binds
    @IntoMap
    @StringKey("com.app.automercado.features.shippingmethod.ui.ShippingMethodViewModel")
    public abstract ViewModel binds(ShippingMethodViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same class name to the key set. Both strings must stay identical, or the map lookup
     * for this view model fails.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.app.automercado.features.shippingmethod.ui.ShippingMethodViewModel";
    }
  }
}
