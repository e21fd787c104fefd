package com.app.automercado.features.cart.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CartViewModel_HiltModules {
  private CartViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keys CartViewModel in a map by its fully qualified class name. The string must equal the one
     * KeyModule returns.
     */
    @Binds
    @IntoMap
    @StringKey("com.app.automercado.features.cart.ui.CartViewModel")
    public abstract ViewModel binds(CartViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same class name to a string set. Keep it in step with the map key whenever the
     * class moves.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.app.automercado.features.cart.ui.CartViewModel";
    }
  }
}
