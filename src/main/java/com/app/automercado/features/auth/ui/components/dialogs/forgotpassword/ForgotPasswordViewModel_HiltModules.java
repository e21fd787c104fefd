package com.app.automercado.features.auth.ui.components.dialogs.forgotpassword;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Registers ForgotPasswordViewModel with Hilt under its fully qualified class name. The outer
 * class only groups the two modules.
 */
public final class ForgotPasswordViewModel_HiltModules {
  private ForgotPasswordViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key and the string KeyModule returns are the same text. Moving or renaming the view
     * model means updating both together.
     */
    @Binds
    @IntoMap
    @StringKey("com.app.automercado.features.auth.ui.components.dialogs.forgotpassword.ForgotPasswordViewModel")
    public abstract ViewModel binds(ForgotPasswordViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.app.automercado.features.auth.ui.components.dialogs.forgotpassword.ForgotPasswordViewModel";
    }
  }
}
