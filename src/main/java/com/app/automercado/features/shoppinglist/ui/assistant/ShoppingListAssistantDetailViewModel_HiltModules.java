package com.app.automercado.features.shoppinglist.ui.assistant;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ShoppingListAssistantDetailViewModel_HiltModules {
  private ShoppingListAssistantDetailViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Registers the view model in the ViewModel map under its fully qualified class name. The key
     * must equal the string KeyModule adds, or a lookup by that name finds no entry.
     */
    @Binds
    @IntoMap
    @StringKey("com.app.automercado.features.shoppinglist.ui.assistant.ShoppingListAssistantDetailViewModel")
    public abstract ViewModel binds(ShoppingListAssistantDetailViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.app.automercado.features.shoppinglist.ui.assistant.ShoppingListAssistantDetailViewModel";
    }
  }
}
