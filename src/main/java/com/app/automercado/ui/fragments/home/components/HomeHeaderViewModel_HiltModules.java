package com.app.automercado.ui.fragments.home.components;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeHeaderViewModel_HiltModules {
  private HomeHeaderViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is the view model's fully qualified class name. Lookups use this exact string.
     */
    @Binds
    @IntoMap
    @StringKey("com.app.automercado.ui.fragments.home.components.HomeHeaderViewModel")
    public abstract ViewModel binds(HomeHeaderViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This must match the @StringKey above exactly, or the set entry and map entry no longer
      // pair up.
      return "com.app.automercado.ui.fragments.home.components.HomeHeaderViewModel";
    }
  }
}
