package com.app.automercado.features.autofrecuentwallet.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AutoFrequentWalletViewModel_HiltModules {
  private AutoFrequentWalletViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keys the view model in a map by its fully qualified class name. This string must stay
     * identical to the one KeyModule returns.
     */
    @Binds
    @IntoMap
    @StringKey("com.app.automercado.features.autofrecuentwallet.ui.AutoFrequentWalletViewModel")
    public abstract ViewModel binds(AutoFrequentWalletViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same class name to a string set. Renaming or moving the class means updating both
     * strings together.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.app.automercado.features.autofrecuentwallet.ui.AutoFrequentWalletViewModel";
    }
  }
}
