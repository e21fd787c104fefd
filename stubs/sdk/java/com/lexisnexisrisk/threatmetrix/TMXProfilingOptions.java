/*
 * Stand-in for the ThreatMetrix SDK (not served here): options of one profiling run (the app uses
 * the defaults).
 */
package com.lexisnexisrisk.threatmetrix;

public class TMXProfilingOptions {
}
