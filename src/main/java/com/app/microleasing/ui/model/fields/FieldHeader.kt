package com.app.microleasing.ui.model.fields

import java.util.UUID

/**
 * Carries no data; value and default are always Unit.
 */
data class FieldHeader(
    override var id: String = UUID.randomUUID().toString(),
    override var title: CharSequence? = null,
    override var hint: CharSequence? = null,
    // The first header of a step, which heads the whole step
    var isPrimary: Boolean = false,
    override var visible: Boolean = true
) : FieldModel<Unit>(title = title, value = Unit, defaultValue = Unit, visible = visible, id = id)
