/*
 * Describes a link field shown with a document icon by default, tracking whether its link was
 * viewed or is still loading.
 */
package com.app.microleasing.ui.model.fields

import com.app.microleasing.R
import java.util.UUID

data class FieldLink(
    override var id: String = UUID.randomUUID().toString(),
    override var value: Any? = null,
    override var title: CharSequence? = null,
    override var hint: CharSequence? = null,
    override var enable: Boolean = true,
    override var visible: Boolean = true,
    override val icon: Int? = R.drawable.ic_document,
    var link: String? = null,
    var viewedLink: Boolean = false,
    var loading: Boolean = false,
): FieldDetails(id = id, value = value, title = title, hint = hint, enable = enable, visible = visible, icon = icon)
{
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it, and its backing
     * field is transient.
     */
    @Transient
    var checkBox: FieldCheckBox? = null
}
