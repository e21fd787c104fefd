/*
 * Builds UpdateSpecialCommentUseCase, which takes no dependencies, so one factory instance is
 * shared and each get() simply constructs a new use case.
 */
package com.app.automercado.features.product.domain.usecases;

import dagger.internal.Factory;

public final class UpdateSpecialCommentUseCase_Factory implements Factory<UpdateSpecialCommentUseCase> {
  @Override
  public UpdateSpecialCommentUseCase get() {
    return newInstance();
  }

  public static UpdateSpecialCommentUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UpdateSpecialCommentUseCase newInstance() {
    return new UpdateSpecialCommentUseCase();
  }

  private static final class InstanceHolder {
    /**
     * Initialized on the holder's first access from create().
     */
    private static final UpdateSpecialCommentUseCase_Factory INSTANCE = new UpdateSpecialCommentUseCase_Factory();
  }
}
