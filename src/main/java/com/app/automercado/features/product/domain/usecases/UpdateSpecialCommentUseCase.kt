/*
 * Copies a special-comments map and sets one index to a new comment, so the caller's map is never
 * modified.
 */
package com.app.automercado.features.product.domain.usecases

import java.util.HashMap
import javax.inject.Inject

class UpdateSpecialCommentUseCase @Inject constructor() {
    operator fun invoke(
        comments: Map<Int, String>,
        index: Int,
        comment: String
    ): Map<Int, String> {
        // Example: {0="a"} with index 1 and "b" gives {0="a", 1="b"}; index 0 would replace "a".
        return comments.toMutableMap().apply {
            put(index, comment)
        }.mapValuesTo(HashMap<Int, String>()) { it.value ?: "" }
    }
}
