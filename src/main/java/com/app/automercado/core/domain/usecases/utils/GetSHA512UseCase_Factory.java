/*
 * Creates GetSHA512UseCase objects with no arguments. create reuses one lazily built factory, and
 * get returns a fresh use case on each call.
 */
package com.app.automercado.core.domain.usecases.utils;

import dagger.internal.Factory;

public final class GetSHA512UseCase_Factory implements Factory<GetSHA512UseCase> {
  @Override
  public GetSHA512UseCase get() {
    return newInstance();
  }

  public static GetSHA512UseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetSHA512UseCase newInstance() {
    return new GetSHA512UseCase();
  }

  private static final class InstanceHolder {
    private static final GetSHA512UseCase_Factory INSTANCE = new GetSHA512UseCase_Factory();
  }
}
