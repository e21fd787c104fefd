/*
 * Connects DeleteAccountViewModel to Hilt's view-model maps through two Dagger modules that share
 * the DeleteAccountViewModel class key. BindsModule binds the injected view model as a ViewModel
 * entry, and KeyModule adds a true entry for that key to the key set.
 */
package com.app.automercado.features.profile.ui.components.dialogs.deleteaccountdialog;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

public final class DeleteAccountViewModel_HiltModules {
  private DeleteAccountViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    /**
     * The private constructor keeps this abstract module from being subclassed or instantiated
     * outside this class.
     */
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(DeleteAccountViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DeleteAccountViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @ClassKey(DeleteAccountViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
