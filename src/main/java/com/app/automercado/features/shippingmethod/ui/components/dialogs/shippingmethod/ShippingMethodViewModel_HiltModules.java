package com.app.automercado.features.shippingmethod.ui.components.dialogs.shippingmethod;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Only holds the two modules. The private constructor prevents instances.
 */
public final class ShippingMethodViewModel_HiltModules {
  private ShippingMethodViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key must equal the ViewModel's fully qualified name and the KeyModule string. Update
     * both when the class moves or is renamed.
     */
    @Binds
    @IntoMap
    @StringKey("com.app.automercado.features.shippingmethod.ui.components.dialogs.shippingmethod.ShippingMethodViewModel")
    public abstract ViewModel binds(ShippingMethodViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.app.automercado.features.shippingmethod.ui.components.dialogs.shippingmethod.ShippingMethodViewModel";
    }
  }
}
