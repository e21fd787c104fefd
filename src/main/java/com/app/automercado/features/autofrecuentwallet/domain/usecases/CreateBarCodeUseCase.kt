package com.app.automercado.features.autofrecuentwallet.domain.usecases

import android.graphics.Bitmap
import android.graphics.Color
import com.app.automercado.core.common.ResponseResult
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import javax.inject.Inject

class CreateBarCodeUseCase @Inject constructor() {
    /**
     * Draws the card number as a Code 128 barcode of the given pixel size, black bars on white.
     * An empty number or a size the encoder refuses gives the encoder's exception.
     */
    operator fun invoke(content: String, width: Int, height: Int): ResponseResult<Bitmap, Exception> {
        return try {
            val matrix = MultiFormatWriter().encode(content, BarcodeFormat.CODE_128, width, height)
            val pixels = IntArray(matrix.width * matrix.height) { i ->
                if (matrix.get(i % matrix.width, i / matrix.width)) Color.BLACK else Color.WHITE
            }
            ResponseResult.Success(Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888))
        } catch (e: Exception) {
            ResponseResult.Error(e)
        }
    }
}
