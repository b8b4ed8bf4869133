/*
 * Turns a server form description into one flat list of UI field models. Each input DTO is a
 * section that yields an optional header followed by its mapped elements, and the per-section
 * lists are joined in input order. Each element is dispatched on its type string to one model
 * class, with defaults for absent values. Unknown types produce null and are dropped. Option
 * payloads go through toCheckedItems before FieldHelpers is called with the chosen value.
 */
package com.app.microleasing.data.mapper

import com.app.microleasing.R
import com.app.microleasing.data.dto.FieldDto
import com.app.microleasing.data.dto.FieldListItemDto
import com.app.microleasing.ui.model.CheckedItem
import com.app.microleasing.ui.model.DocumentLimits
import com.app.microleasing.ui.model.FileContentType
import com.app.microleasing.ui.model.FileModel
import com.app.microleasing.ui.model.fields.FieldCheckBox
import com.app.microleasing.ui.model.fields.FieldFilePicker
import com.app.microleasing.ui.model.fields.FieldHeader
import com.app.microleasing.ui.model.fields.FieldInput
import com.app.microleasing.ui.model.fields.FieldInputType
import com.app.microleasing.ui.model.fields.FieldLink
import com.app.microleasing.ui.model.fields.FieldModel
import com.app.microleasing.ui.model.fields.FieldRadioGroup
import com.app.microleasing.ui.model.fields.FieldSelection
import com.app.microleasing.ui.model.fields.FieldType
import com.bumptech.glide.FieldHelpers
import java.util.UUID

class FieldsMapper : Mapper<List<FieldDto<*>>, List<FieldModel<*>>> {

    override fun map(from: List<FieldDto<*>>): List<FieldModel<*>> {
        // Each section builds its own list, so a header stays directly above its own fields.
        // flatten then joins them, e.g. two sections of one header and two fields each give six
        // models.
        return from.map { sectionDto ->
            val sectionItemList = mutableListOf<FieldModel<*>?>()
            // Only the section's own type decides whether a header is made; a top-level DTO of
            // another type still has its elements mapped, just without a header.
            val fieldType = FieldType.fromValue(sectionDto.type)

            // Create a header of current section
            val header = when (fieldType) {
                FieldType.SECTION -> {
                    // The title falls back to an empty string, and visible is true only for a
                    // non-null, non-empty header. A section whose header is null or "" still gets
                    // a header entry, but an invisible one.
                    FieldHeader(
                        title = sectionDto.header.orEmpty(),
                        visible = sectionDto.header?.isNotEmpty() == true
                    )
                }
                else -> {
                    null
                }
            }
            // A null header is added here on purpose; filterNotNull at the end removes it.
            sectionItemList.add(header)

            // Create a fields of current section
            val fields = sectionDto
                .elements
                .orEmpty()
                .map { elementDto ->
                    val fieldType = FieldType.fromValue(elementDto.type)
                    when (fieldType) {
                        FieldType.RADIO -> {
                            val checkedItems = elementDto.list.toCheckedItems()
                            // The saved value wins over defaultValue: value null and defaultValue
                            // "2" gives "2", which is both stored on the field and passed to
                            // FieldHelpers.checkById with the options.
                            val value = elementDto.value ?: elementDto.defaultValue
                            FieldHelpers.checkById(checkedItems, value)
                            // When the DTO has no name, a fresh random UUID becomes the id, so
                            // mapping the same DTO twice yields different ids; every branch below
                            // uses the same fallback.
                            FieldRadioGroup(
                                title = elementDto.title.orEmpty(),
                                id = elementDto.name ?: UUID.randomUUID().toString(),
                                value = value,
                                selections = checkedItems,
                                required = elementDto.required ?: false,
                                uniqueName = elementDto.uniqueName,
                                enable = true,
                                visible = true
                            )
                        }
                        FieldType.TEXT -> {
                            FieldInput(
                                title = elementDto.title ?: "",
                                value = elementDto.value ?: "",
                                id = elementDto.name ?: UUID.randomUUID().toString(),
                                required = elementDto.required ?: false,
                                uniqueName = elementDto.uniqueName,
                                type = FieldInputType.TEXT
                            )
                        }
                        FieldType.INPUT -> {
                            FieldInput(
                                title = elementDto.title ?: "",
                                value = elementDto.value ?: "",
                                id = elementDto.name ?: UUID.randomUUID().toString(),
                                uniqueName = elementDto.uniqueName,
                                maxLength = elementDto.rules?.max,
                                type = FieldInputType.fromValue(elementDto.classX)
                            )
                        }
                        FieldType.TEXTAREA -> {
                            FieldInput(
                                title = elementDto.title ?: "",
                                value = elementDto.value ?: "",
                                id = elementDto.name ?: UUID.randomUUID().toString(),
                                uniqueName = elementDto.uniqueName,
                                type = FieldInputType.AREA,
                            )
                        }
                        FieldType.CHECKBOX -> {
                            // "1" and "0" are matched first. Any other string goes through
                            // toBoolean, which is true only for "true" in any letter case, so
                            // "TRUE" gives true, "yes" gives false, and null gives false.
                            val checked = when (elementDto.value) {
                                "1" -> true
                                "0" -> false
                                else -> elementDto.value?.toBoolean() ?: false
                            }
                            FieldCheckBox(
                                id = elementDto.name ?: UUID.randomUUID().toString(),
                                value = checked,
                                title = elementDto.title ?: "",
                                uniqueName = elementDto.uniqueName,
                            )
                        }
                        FieldType.SELECT -> {
                            val checkedItems = elementDto.list.toCheckedItems()
                            val value = elementDto.value ?: elementDto.defaultValue
                            FieldHelpers.checkById(checkedItems, value)
                            // The stored value is the id of the item FieldHelpers.checkedItem
                            // returns after checkById, not the raw string, and it is null when
                            // that call returns null.
                            val checkedId = FieldHelpers.checkedItem(checkedItems)?.id
                            FieldSelection(
                                id = elementDto.name ?: UUID.randomUUID().toString(),
                                value = checkedId,
                                title = elementDto.title ?: "",
                                required = elementDto.required ?: false,
                                uniqueName = elementDto.uniqueName,
                                selections = checkedItems
                            )
                        }
                        FieldType.INPUT_SELECT -> {
                            val checkedItems = elementDto.list.toCheckedItems()
                            // An empty or missing selectedValue falls back to the first option's
                            // title, or to null when there are no options. Matching here goes by
                            // title, unlike the id-based RADIO and SELECT branches.
                            val checkedItemId = if (elementDto.selectedValue.isNullOrEmpty()) {
                                checkedItems.firstOrNull()?.title
                            } else {
                                elementDto.selectedValue
                            }

                            FieldHelpers.checkByTitle(checkedItems, checkedItemId)
                            FieldInput(
                                title = elementDto.title.orEmpty(),
                                value = elementDto.value.orEmpty(),
                                id = elementDto.name ?: UUID.randomUUID().toString(),
                                uniqueName = elementDto.uniqueName,
                                type = FieldInputType.fromValue(elementDto.classX),
                                selections = checkedItems
                            )
                        }
                        FieldType.IMAGE, FieldType.DOCUMENT -> {
                            val fileContentType: FileContentType
                            // The else arm can only mean DOCUMENT, because the outer branch admits
                            // just IMAGE and DOCUMENT. The chosen type tags both the picker and
                            // every preloaded file.
                            when (fieldType) {
                                FieldType.IMAGE -> {
                                    fileContentType = FileContentType.IMAGE
                                }
                                else -> {
                                    fileContentType = FileContentType.DOCUMENT
                                }
                            }
                            // Missing limits become 0.
                            val documentLimits = DocumentLimits(
                                maxSize = elementDto.docsLimits?.maxSize ?: 0,
                                minFiles = elementDto.docsLimits?.minFiles ?: 0,
                                maxFiles = elementDto.docsLimits?.maxFiles ?: 0,
                                acceptedFiles = elementDto.docsLimits?.acceptedFiles.orEmpty()
                            )
                            FieldFilePicker(
                                id = elementDto.name ?: UUID.randomUUID().toString(),
                                value = elementDto.values?.map {
                                    // Each stored value becomes a string through the template, so
                                    // non-string entries use their toString; a missing values list
                                    // gives an empty file list.
                                    FileModel.Content("$it", null, fileContentType)
                                } ?: emptyList(),
                                required = elementDto.required ?: false,
                                title = elementDto.title ?: "",
                                hint = null,
                                uniqueName = elementDto.uniqueName,
                                contentType = fileContentType,
                                description = elementDto.description ?: "",
                                limits = documentLimits
                            )
                        }
                        FieldType.LINK -> {
                            val res = FieldLink(
                                id = elementDto.name ?: UUID.randomUUID().toString(),
                                link = elementDto.title,
                                title = elementDto.value,
                                icon = R.drawable.ic_document
                            )
                            // The icon is fixed to R.drawable.ic_document whatever the DTO holds.
                            res
                        }
                        else -> {
                            // SECTION and any other type
                            null
                        }
                    }
                }
            sectionItemList.addAll(fields)
            // Drops the null header of non-section entries and every element whose type had no
            // branch, so each section contributes only non-null models.
            sectionItemList.filterNotNull()
        }.flatten()
    }

    @Suppress("UNCHECKED_CAST")
    fun Any?.toCheckedItems(): List<CheckedItem> {
        // Accepts the untyped options payload in two shapes. A Map becomes one unchecked item per
        // entry, with the key as id and the entry value as both title and value, e.g. {"a": "Yes"}
        // gives CheckedItem("a", "Yes", "Yes", false).
        return if (this is Map<*, *>) {
            (this as Map<String, String>).map { (key, value) ->
                CheckedItem(key, value, value, false)
            }
        } else if (this is List<*>) {
            (this as List<FieldListItemDto>).map {
                // Each list item keeps the whole DTO as its value. The id defaults to "", and the
                // title prefers name, then title, then an empty string.
                CheckedItem(
                    id = it.id ?: "",
                    title = it.name ?: it.title ?: "",
                    value = it,
                    checked = false
                )
            }
        } else {
            // Null or any other shape yields no options, so the FieldHelpers calls receive an
            // empty list.
            emptyList()
        }
    }
}
