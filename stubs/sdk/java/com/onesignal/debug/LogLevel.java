/*
 * Stand-in for the OneSignal SDK (see com.onesignal.OneSignal): log levels.
 */
package com.onesignal.debug;

public enum LogLevel {NONE, FATAL, ERROR, WARN, INFO, DEBUG, VERBOSE}
