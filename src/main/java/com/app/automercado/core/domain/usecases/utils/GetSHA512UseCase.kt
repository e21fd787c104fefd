/*
 * Hashes the UTF-8 bytes of the input with Bouncy Castle's SHA3-512 and returns the 64-byte digest
 * as 128 hex characters.
 */
package com.app.automercado.core.domain.usecases.utils

import javax.inject.Inject
import org.bouncycastle.jcajce.provider.digest.SHA3
import org.bouncycastle.util.encoders.Hex

class GetSHA512UseCase @Inject constructor() {
    operator fun invoke(input: String): String {
        val digestSHA3 = SHA3.DigestSHA3(512)
        digestSHA3.update(input.encodeToByteArray())
        val digest = digestSHA3.digest()
        return Hex.toHexString(digest)
    }
}
