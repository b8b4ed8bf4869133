/*
 * Carries only an id and a title text, with a nullable Unit value.
 */
package com.app.microleasing.ui.model.fields

data class FieldHint(
    override var id: String,
    override var title: CharSequence?
) : FieldModel<Unit?>(
    title = title,
    id = id
)
