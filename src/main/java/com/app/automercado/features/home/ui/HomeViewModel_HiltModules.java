package com.app.automercado.features.home.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must equal HomeViewModel's fully qualified class name, because the view model is
     * looked up by that string.
     */
    @Binds
    @IntoMap
    @StringKey("com.app.automercado.features.home.ui.HomeViewModel")
    public abstract ViewModel binds(HomeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same name to the key set; keep both strings identical.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.app.automercado.features.home.ui.HomeViewModel";
    }
  }
}
