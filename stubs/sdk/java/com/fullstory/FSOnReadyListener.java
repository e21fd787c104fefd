/*
 * Stand-in for the Fullstory SDK (not served here): told when a recording session is ready.
 */
package com.fullstory;

public interface FSOnReadyListener {
    void onReady(FSSessionData sessionData);
}
