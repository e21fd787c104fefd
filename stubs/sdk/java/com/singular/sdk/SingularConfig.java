/*
 * Stand-in for the Singular SDK (not served here): the SDK key and secret, and the handler for
 * Singular links in the launching intent.
 */
package com.singular.sdk;

import android.content.Intent;

public class SingularConfig {
    final String apiKey;
    final String secret;
    Intent intent;
    SingularLinkHandler linkHandler;

    public SingularConfig(String apiKey, String secret) {
        this.apiKey = apiKey;
        this.secret = secret;
    }

    public SingularConfig withSingularLink(Intent intent, SingularLinkHandler handler) {
        this.intent = intent;
        this.linkHandler = handler;
        return this;
    }
}
