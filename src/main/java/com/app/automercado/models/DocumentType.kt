/*
 * Describes a document type for the generic drop-down adapter, identified by its id and shown by
 * its value text.
 */
package com.app.automercado.models

import com.app.automercado.adapters.GenericDropDownAdapter

class DocumentType(var id: Int, var abbr: String, var value:String): GenericDropDownAdapter.IGenericDropDownAdapter<DocumentType> {
    override fun getId(): Any {
        return id
    }

    override fun getDisplayName(): String {
        return value
    }

    override fun getElement(): DocumentType {
        return this
    }

    /**
     * Returns the same text as getDisplayName.
     */
    override fun toString(): String {
        return value
    }
}
