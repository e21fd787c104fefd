/*
 * Shows the Play in-app review only when the LAUNCH_REVIEW_IN_APP_DIALOG session entry exists. The
 * entry is consumed first, then a review request runs asynchronously, and the review flow starts
 * on the given activity only if that request succeeds.
 */
package com.app.automercado.utils

import android.app.Activity
import com.app.automercado.network.SessionManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.tasks.OnCompleteListener

class ReviewInAppHelper {
    companion object {
        fun show(activity: Activity) {
            val ctx = activity

            if (SessionManager.get(ctx, LAUNCH_REVIEW_IN_APP_DIALOG) != null) {
                // Removed before the request, so a failed request is not retried on later calls.
                SessionManager.remove(ctx, LAUNCH_REVIEW_IN_APP_DIALOG)

                val manager = ReviewManagerFactory.create(ctx)
                val request = manager.requestReviewFlow()

                request.addOnCompleteListener(OnCompleteListener {
                    if (it.isSuccessful) {
                        val reviewInfo = it.result
                        val flow = manager.launchReviewFlow(activity, reviewInfo)
                        flow.addOnCompleteListener {}
                    }
                })
            }
        }
    }
}
