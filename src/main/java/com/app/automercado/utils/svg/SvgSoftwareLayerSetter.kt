/*
 * A Glide listener for PictureDrawable loads that switches the target view to software layer
 * rendering once the picture is ready and resets the layer type on failure.
 */
package com.app.automercado.utils.svg

import android.graphics.drawable.PictureDrawable
import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.target.Target
import com.fullstory.FS

class SvgSoftwareLayerSetter : RequestListener<PictureDrawable> {

    override fun onLoadFailed(
        e: GlideException?, model: Any?, target: Target<PictureDrawable>,
        isFirstResource: Boolean
    ): Boolean {
        // The cast throws ClassCastException if the request's target is not an ImageViewTarget.
        val view = (target as ImageViewTarget<*>).view
        view.setLayerType(View.LAYER_TYPE_NONE, null)
        // Returning false lets Glide go on with its default failure handling.
        return false
    }

    override fun onResourceReady(
        resource: PictureDrawable?, model: Any?, target: Target<PictureDrawable>,
        dataSource: DataSource?, isFirstResource: Boolean
    ): Boolean {
        val view = (target as ImageViewTarget<*>).view
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        FS.log_d("_log", "glide ready here >>>>>>>>> ")
        // Returning false lets Glide still set the drawable on the view.
        return false
    }
}
