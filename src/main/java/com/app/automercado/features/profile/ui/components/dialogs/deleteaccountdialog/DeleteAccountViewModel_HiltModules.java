package com.app.automercado.features.profile.ui.components.dialogs.deleteaccountdialog;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DeleteAccountViewModel_HiltModules {
  private DeleteAccountViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds DeleteAccountViewModel into the ViewModel map under its fully qualified name.
     * KeyModule contributes the identical string, so the two must change together.
     */
    @Binds
    @IntoMap
    @StringKey("com.app.automercado.features.profile.ui.components.dialogs.deleteaccountdialog.DeleteAccountViewModel")
    public abstract ViewModel binds(DeleteAccountViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.app.automercado.features.profile.ui.components.dialogs.deleteaccountdialog.DeleteAccountViewModel";
    }
  }
}
