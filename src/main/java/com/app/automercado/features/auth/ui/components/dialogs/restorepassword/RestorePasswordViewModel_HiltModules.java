package com.app.automercado.features.auth.ui.components.dialogs.restorepassword;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Registers RestorePasswordViewModel with Hilt under its fully qualified class name. The outer
 * class only groups the two modules.
 */
public final class RestorePasswordViewModel_HiltModules {
  private RestorePasswordViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key equals the string KeyModule returns. A package move or rename has to update
     * both.
     */
    @Binds
    @IntoMap
    @StringKey("com.app.automercado.features.auth.ui.components.dialogs.restorepassword.RestorePasswordViewModel")
    public abstract ViewModel binds(RestorePasswordViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.app.automercado.features.auth.ui.components.dialogs.restorepassword.RestorePasswordViewModel";
    }
  }
}
