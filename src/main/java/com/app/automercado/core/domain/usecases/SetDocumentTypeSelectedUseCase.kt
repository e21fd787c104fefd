/*
 * Builds a new list of document types where those with the given item's id are selected and the
 * rest are cleared, for a single choice.
 */
package com.app.automercado.core.domain.usecases

import com.app.automercado.core.data.models.DocumentType
import javax.inject.Inject

class SetDocumentTypeSelectedUseCase @Inject constructor() {
    operator fun invoke(item: DocumentType?, documentTypes: List<DocumentType>): List<DocumentType> {
        return documentTypes.map {
            // Passing null deselects every document type with a non-null id, which clears the
            // choice.
            if (it.id == item?.id) {
                it.copy(selected = true)
            } else {
                it.copy(selected = false)
            }
        }
    }
}
