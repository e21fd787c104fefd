/*
 * Supplies the ClientSearch instance that AppModule.provideAlgoliaClient returns to the dependency
 * graph, rejecting a null return.
 */
package com.app.automercado.di;

import com.algolia.search.client.ClientSearch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideAlgoliaClientFactory implements Factory<ClientSearch> {
  @Override
  public ClientSearch get() {
    return provideAlgoliaClient();
  }

  public static AppModule_ProvideAlgoliaClientFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ClientSearch provideAlgoliaClient() {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAlgoliaClient());
  }

  /**
   * The holder class is initialized on its first use, so one factory is created lazily and then
   * shared by every create call.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvideAlgoliaClientFactory INSTANCE = new AppModule_ProvideAlgoliaClientFactory();
  }
}
