package com.app.automercado.features.autofrecuentwallet.domain.usecases

import android.graphics.Bitmap
import android.graphics.Color
import com.app.automercado.core.common.ResponseResult
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import javax.inject.Inject

class CreateBarCodeUseCase @Inject constructor() {

    /**
     * Draws value as a CODE 128 barcode, black bars on white, at least width x height pixels.
     * A value the encoder rejects comes back as the Error's exception.
     */
    operator fun invoke(value: String, width: Int, height: Int): ResponseResult<Bitmap, Exception> {
        return try {
            val matrix = MultiFormatWriter().encode(value, BarcodeFormat.CODE_128, width, height)
            val pixels = IntArray(matrix.width * matrix.height) { index ->
                if (matrix[index % matrix.width, index / matrix.width]) Color.BLACK else Color.WHITE
            }
            val bitmap = Bitmap.createBitmap(matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
            bitmap.setPixels(pixels, 0, matrix.width, 0, 0, matrix.width, matrix.height)
            ResponseResult.Success(bitmap)
        } catch (exception: Exception) {
            ResponseResult.Error(exception)
        }
    }
}
