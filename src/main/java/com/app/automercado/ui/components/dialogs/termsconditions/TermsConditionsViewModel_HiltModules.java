/*
 * Registers TermsConditionsViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule binds the class into a ViewModel map keyed by its Class, and KeyModule adds the same
 * Class key to a key set.
 */
package com.app.automercado.ui.components.dialogs.termsconditions;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

public final class TermsConditionsViewModel_HiltModules {
  private TermsConditionsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(TermsConditionsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TermsConditionsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @ClassKey(TermsConditionsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true, so the entry records only that the class key is present.
      return true;
    }
  }
}
