/*
 * Registers ProductDetailViewModel with Hilt's view-model map through two Dagger modules:
 * BindsModule maps the class key to the injected instance, typed as ViewModel, and KeyModule puts
 * the same class key with value true into the key set. The private constructors keep the holder
 * and both modules from being instantiated.
 */
package com.app.automercado.features.product.ui.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

public final class ProductDetailViewModel_HiltModules {
  private ProductDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(ProductDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ProductDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @ClassKey(ProductDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
