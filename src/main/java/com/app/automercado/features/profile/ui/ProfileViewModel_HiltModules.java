package com.app.automercado.features.profile.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProfileViewModel_HiltModules {
  private ProfileViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds ProfileViewModel into the ViewModel map under its fully qualified name. This is the
     * same string KeyModule adds to its set, so the two must change together.
     */
    @Binds
    @IntoMap
    @StringKey("com.app.automercado.features.profile.ui.ProfileViewModel")
    public abstract ViewModel binds(ProfileViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.app.automercado.features.profile.ui.ProfileViewModel";
    }
  }
}
