package com.app.automercado.utils

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import com.app.automercado.R
import java.io.InputStream
import java.security.KeyFactory
import java.security.PublicKey
import java.security.spec.X509EncodedKeySpec
import java.util.Base64
import javax.crypto.Cipher

class RSACipher {
    companion object {

        /**
         * Encrypts data with the SHA-256 version of MGF1 Padding.
         * @param context - App or activity context. Used to read public key for encryption.
         * @param message - Data to be UTF-8 encoded and encrypted.
         * @return encoded, encrypted data
         */
        fun encrypt(context: Context, message: String?): String {
            // Read public key from RAW res
            val publicKey: PublicKey = getPublicKey(context)

            // Encode plain-text payload to UTF-8 Byte Array
            val payloadBytes: ByteArray? = message.orEmpty().toByteArray(Charsets.UTF_8)

            // Perform encryption
            val cipher: Cipher = Cipher.getInstance("RSA/NONE/OAEPwithSHA-256andMGF1Padding")
            cipher.init(Cipher.ENCRYPT_MODE, publicKey)
            // OAEP with SHA-256 caps the plaintext at the key size minus 66 bytes. A 2048-bit key
            // accepts at most 190 UTF-8 bytes. OAEP is randomized, so the same message encrypts
            // differently on each call.
            val encryptedPayload: ByteArray = cipher.doFinal(payloadBytes)

            // Return result as encoded String
            return encode(encryptedPayload)
        }

        @SuppressLint("ResourceType")
        private fun getPublicKey(context: Context): PublicKey {
            // Read public key from RAW res
            val inputStream: InputStream = context.resources.openRawResource(R.raw.rsa_public_key)

            // Convert input stream to String
            var pubKeyPEM: String = String(inputStream.readBytes(), Charsets.UTF_8)
            inputStream.close()

            // Removes first and last lines of key ("-----BEGIN PUBLIC KEY-----" and "-----END PUBLIC KEY-----") and all new-lines.
            pubKeyPEM = pubKeyPEM
                .replace("-----BEGIN PUBLIC KEY-----", "")
                .replace(System.lineSeparator().toRegex(), "")
                .replace("-----END PUBLIC KEY-----", "")

            // Decode the 'clean' Base-64 String into a ByteArray
            val encoded: ByteArray =
                decode(pubKeyPEM.replace("-----END PUBLIC KEY-----", ""))

            // Create a PublicKey Object out of the ByteArray
            val keyFactory: KeyFactory = KeyFactory.getInstance("RSA")
            // X509EncodedKeySpec expects the SubjectPublicKeyInfo DER carried in a "BEGIN PUBLIC
            // KEY" PEM. A PKCS#1 "BEGIN RSA PUBLIC KEY" file is rejected here.
            return keyFactory.generatePublic(X509EncodedKeySpec(encoded))
        }

        private fun encode(data: ByteArray): String {
            // java.util.Base64 exists only from API 26. The android.util DEFAULT encoder breaks
            // lines every 76 characters and adds a trailing newline, so the output text differs by
            // API level.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Base64.getEncoder().encodeToString(data)
            } else {
                android.util.Base64.encodeToString(data, android.util.Base64.DEFAULT)
            }
        }

        private fun decode(data: String): ByteArray {
            // The java.util basic decoder rejects any whitespace. The PEM body must therefore be
            // fully stripped before this call.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Base64.getDecoder().decode(data)
            } else {
                android.util.Base64.decode(data, android.util.Base64.DEFAULT)
            }
        }
    }
}
