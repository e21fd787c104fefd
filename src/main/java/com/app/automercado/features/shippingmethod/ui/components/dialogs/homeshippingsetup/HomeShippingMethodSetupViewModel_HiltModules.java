package com.app.automercado.features.shippingmethod.ui.components.dialogs.homeshippingsetup;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeShippingMethodSetupViewModel_HiltModules {
  private HomeShippingMethodSetupViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the view model to the map under its fully qualified class name. This key must match the
     * string returned by KeyModule.provide() below.
     */
    @Binds
    @IntoMap
    @StringKey("com.app.automercado.features.shippingmethod.ui.components.dialogs.homeshippingsetup.HomeShippingMethodSetupViewModel")
    public abstract ViewModel binds(HomeShippingMethodSetupViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same class name to the key set. If the two strings differ, the view model cannot be
     * looked up by its key.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.app.automercado.features.shippingmethod.ui.components.dialogs.homeshippingsetup.HomeShippingMethodSetupViewModel";
    }
  }
}
