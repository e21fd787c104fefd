package com.app.automercado.features.shippingmethod.ui.components.dialogs.pickupshippingsetup;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Only holds the two modules. The private constructor keeps the class from being instantiated.
 */
public final class PickUpShippingMethodSetupViewModel_HiltModules {
  private PickUpShippingMethodSetupViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must be exactly the ViewModel's fully qualified name, matching the KeyModule
     * string. Moving or renaming the class requires updating both.
     */
    @Binds
    @IntoMap
    @StringKey("com.app.automercado.features.shippingmethod.ui.components.dialogs.pickupshippingsetup.PickUpShippingMethodSetupViewModel")
    public abstract ViewModel binds(PickUpShippingMethodSetupViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.app.automercado.features.shippingmethod.ui.components.dialogs.pickupshippingsetup.PickUpShippingMethodSetupViewModel";
    }
  }
}
