/*
 * Stand-in for the ThreatMetrix SDK (not served here): the network connections the app hands to
 * the profiler. The stand-in profiler sends nothing, so it calls no member of it.
 */
package com.lexisnexisrisk.threatmetrix;

public interface TMXProfilingConnectionsInterface {
}
