/*
 * Registers ShoppingListAssistantDetailViewModel with Hilt's view model lookup through two Dagger
 * modules, both keyed by the view model's class.
 */
package com.app.automercado.features.shoppinglist.ui.assistant;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

public final class ShoppingListAssistantDetailViewModel_HiltModules {
  private ShoppingListAssistantDetailViewModel_HiltModules() {
  }

  /**
   * Adds the view model to the map from class to ViewModel, so a lookup by
   * ShoppingListAssistantDetailViewModel.class yields an instance built by its factory.
   */
  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(ShoppingListAssistantDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ShoppingListAssistantDetailViewModel vm);
  }

  /**
   * Adds the same class key to a separate key-set map. The value is always true, so the presence
   * of the key is what carries the information.
   */
  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @ClassKey(ShoppingListAssistantDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
