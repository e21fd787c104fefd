/*
 * Stand-in for the ThreatMetrix SDK (not served here): a profiling run and its result, whose session
 * id the app passes on with the order.
 */
package com.lexisnexisrisk.threatmetrix;

public class TMXProfilingHandle {
    public static class Result {
        private final String sessionID;

        Result(String sessionID) {
            this.sessionID = sessionID;
        }

        public String getSessionID() {
            return sessionID;
        }
    }
}
