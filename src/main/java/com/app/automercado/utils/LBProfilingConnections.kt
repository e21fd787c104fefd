package com.app.automercado.utils

import com.lexisnexisrisk.threatmetrix.TMXProfilingConnectionsInterface

/**
 * The connections the fraud profiler (TMXProfiling, set up in App.initSignifyd) is given.
 */
class LBProfilingConnections : TMXProfilingConnectionsInterface
