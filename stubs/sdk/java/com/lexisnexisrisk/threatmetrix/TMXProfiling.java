/*
 * Stand-in for the ThreatMetrix SDK (not served here). profile() makes a new session id for each
 * run and hands it to the notifier on the main thread; nothing is collected or sent.
 */
package com.lexisnexisrisk.threatmetrix;

import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class TMXProfiling {
    private static final TMXProfiling INSTANCE = new TMXProfiling();
    private TMXConfig config;

    public static TMXProfiling getInstance() {
        return INSTANCE;
    }

    public void init(TMXConfig config) {
        this.config = config;
    }

    public TMXProfilingHandle profile(TMXProfilingOptions options, TMXEndNotifier notifier) {
        if (config == null) throw new IllegalStateException("TMXProfiling.init was not called");
        TMXProfilingHandle.Result result = new TMXProfilingHandle.Result(UUID.randomUUID().toString().replace("-", ""));
        new Handler(Looper.getMainLooper()).post(() -> notifier.complete(result));
        return new TMXProfilingHandle();
    }
}
