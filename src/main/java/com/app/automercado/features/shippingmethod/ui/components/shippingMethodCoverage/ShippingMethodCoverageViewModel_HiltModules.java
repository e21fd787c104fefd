package com.app.automercado.features.shippingmethod.ui.components.shippingMethodCoverage;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ShippingMethodCoverageViewModel_HiltModules {
  private ShippingMethodCoverageViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must match the string in KeyModule exactly, or the view model cannot be looked
     * up by its key.
     */
    @Binds
    @IntoMap
    @StringKey("com.app.automercado.features.shippingmethod.ui.components.shippingMethodCoverage.ShippingMethodCoverageViewModel")
    public abstract ViewModel binds(ShippingMethodCoverageViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same class name to the key set; keep it identical to the BindsModule map key.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.app.automercado.features.shippingmethod.ui.components.shippingMethodCoverage.ShippingMethodCoverageViewModel";
    }
  }
}
