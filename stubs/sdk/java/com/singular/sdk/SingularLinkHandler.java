/*
 * Stand-in for the Singular SDK (not served here): receives the parameters of a Singular link.
 */
package com.singular.sdk;

public interface SingularLinkHandler {
    void onResolved(SingularLinkParams params);
}
