package com.app.automercado.features.order.ui.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OrderDetailViewModel_HiltModules {
  private OrderDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey must equal OrderDetailViewModel's fully qualified name, since the view model
     * is looked up by that key.
     */
    @Binds
    @IntoMap
    @StringKey("com.app.automercado.features.order.ui.detail.OrderDetailViewModel")
    public abstract ViewModel binds(OrderDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same name to the key set; both strings must change together if the class moves.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.app.automercado.features.order.ui.detail.OrderDetailViewModel";
    }
  }
}
