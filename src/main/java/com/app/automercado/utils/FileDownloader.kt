package com.app.automercado.utils

import android.content.Context
import android.os.Environment
import com.app.automercado.network.intefaces.ApiResponse
import okhttp3.ResponseBody
import java.io.File

/**
 * Saves a downloaded PDF in the app's downloads folder as "<name>.pdf" and hands its path to the
 * callback; a write failure goes to onError.
 */
object FileDownloader {
    fun download(context: Context, body: ResponseBody, name: String?, callback: ApiResponse<String, Exception>) {
        try {
            val directory = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: context.filesDir
            val file = File(directory, "${name ?: "lista"}.pdf")
            body.byteStream().use { input -> file.outputStream().use { input.copyTo(it) } }
            callback.onSuccess(file.absolutePath)
        } catch (exception: Exception) {
            callback.onError(exception)
        }
    }
}
