/*
 * Starts ThreatMetrix device profiling with default options through the shared TMXProfiling
 * instance. doProfile ignores the outcome. createSession hands the session ID from the finished
 * profile to an optional callback.
 */
package com.app.automercado.utils

import com.app.automercado.network.intefaces.ApiResponse
import com.lexisnexisrisk.threatmetrix.TMXEndNotifier
import com.lexisnexisrisk.threatmetrix.TMXProfiling
import com.lexisnexisrisk.threatmetrix.TMXProfilingHandle
import com.lexisnexisrisk.threatmetrix.TMXProfilingOptions

class SignifydHelper {
    companion object {

        private class CompletionNotifier : TMXEndNotifier {
            override fun complete(result: TMXProfilingHandle.Result) {
            }
        }

        fun doProfile() {
            val options = TMXProfilingOptions()
            val notifier = CompletionNotifier()

            TMXProfiling.getInstance().profile(options, notifier)
        }

        fun createSession(callback: ApiResponse<String, Any>? = null) {
            val options = TMXProfilingOptions()

            TMXProfiling.getInstance()
                .profile(options, TMXEndNotifier { result ->
                    val sessionID = result.sessionID

                    // Only onSuccess is ever called, and with a null callback the session ID is
                    // dropped.
                    callback?.onSuccess(sessionID)
                })
        }

    }
}
