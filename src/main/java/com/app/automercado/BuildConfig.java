package com.app.automercado;

/**
 * The build's settings that the code reads (the Android build would generate this class). This build
 * is the production one.
 */
public final class BuildConfig {
  public static final String ENVIRONMENT = "prod";
}
