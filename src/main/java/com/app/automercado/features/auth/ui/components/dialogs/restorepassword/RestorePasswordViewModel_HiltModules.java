/*
 * BindsModule supplies RestorePasswordViewModel as a ViewModel map value, and KeyModule adds the
 * same class to the key set Hilt consults.
 */
package com.app.automercado.features.auth.ui.components.dialogs.restorepassword;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers RestorePasswordViewModel with Hilt under its class. The outer class only groups the two
 * modules.
 */
public final class RestorePasswordViewModel_HiltModules {
  private RestorePasswordViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(RestorePasswordViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RestorePasswordViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true. The key set records RestorePasswordViewModel by the class key, not by
     * this value.
     */
    @Provides
    @IntoMap
    @ClassKey(RestorePasswordViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
