/*
 * Converts OrderSubjectResponse.FieldsDto, the container of the four form blocks, between JSON and
 * objects. Each block key has its own adapter, requested from Moshi at construction as
 * FieldsBlockDto typed by that block's element class. fromJson walks the object once and stores
 * each recognized block; toJson writes all four keys in the same order. No key is required,
 * because every block is nullable.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class OrderSubjectResponse_FieldsDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OrderSubjectResponse.FieldsDto>() {
  /**
   * The position in this list is the index selectName returns: subject_block 0, addition_block 1,
   * seller_block 2, seller_delegate_block 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("subject_block", "addition_block",
      "seller_block", "seller_delegate_block")

  /**
   * Types.newParameterizedType builds the runtime type FieldsBlockDto<SubjectBlockElementsDto>, so
   * Moshi can choose an adapter for that exact type argument; passing the bare FieldsBlockDto
   * class would lose the element type. The last argument names the property for error reporting.
   */
  private val subjectBlockAdapter: JsonAdapter<FieldsBlockDto<OrderSubjectResponse.SubjectBlockElementsDto>?>
      = moshi.adapter<FieldsBlockDto<OrderSubjectResponse.SubjectBlockElementsDto>?>(Types.newParameterizedType(FieldsBlockDto::class.java, OrderSubjectResponse.SubjectBlockElementsDto::class.java),
      emptySet(), "subjectBlock")

  private val additionBlockAdapter: JsonAdapter<FieldsBlockDto<OrderSubjectResponse.AdditionalBlockElementsDto>?>
      = moshi.adapter<FieldsBlockDto<OrderSubjectResponse.AdditionalBlockElementsDto>?>(Types.newParameterizedType(FieldsBlockDto::class.java, OrderSubjectResponse.AdditionalBlockElementsDto::class.java),
      emptySet(), "additionBlock")

  private val sellerBlockAdapter: JsonAdapter<FieldsBlockDto<OrderSubjectResponse.SellerBlockElementsDto>?>
      = moshi.adapter<FieldsBlockDto<OrderSubjectResponse.SellerBlockElementsDto>?>(Types.newParameterizedType(FieldsBlockDto::class.java, OrderSubjectResponse.SellerBlockElementsDto::class.java),
      emptySet(), "sellerBlock")

  /**
   * The same construction is used for the delegate block, giving four separate adapters that
   * differ only in the element class.
   */
  private val sellerDelegateBlockAdapter:
      JsonAdapter<FieldsBlockDto<OrderSubjectResponse.SellerDelegateBlockElementsDto>?> =
      moshi.adapter<FieldsBlockDto<OrderSubjectResponse.SellerDelegateBlockElementsDto>?>(Types.newParameterizedType(FieldsBlockDto::class.java, OrderSubjectResponse.SellerDelegateBlockElementsDto::class.java),
      emptySet(), "sellerDelegateBlock")

  public override fun toJson(writer: JsonWriter, value_: OrderSubjectResponse.FieldsDto?) {
    if (value_ == null) {
      // Only a nullSafe() wrapper lets a null FieldsDto be written through this adapter.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("subject_block")
    // Null blocks go to their adapters unchanged, so all four names are always written; what
    // appears for a null block depends on the adapter Moshi supplied.
    subjectBlockAdapter.toJson(writer, value_.subjectBlock)
    writer.name("addition_block")
    additionBlockAdapter.toJson(writer, value_.additionBlock)
    writer.name("seller_block")
    sellerBlockAdapter.toJson(writer, value_.sellerBlock)
    writer.name("seller_delegate_block")
    sellerDelegateBlockAdapter.toJson(writer, value_.sellerDelegateBlock)
    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader): OrderSubjectResponse.FieldsDto {
    var subjectBlock: FieldsBlockDto<OrderSubjectResponse.SubjectBlockElementsDto>? = null
    var additionBlock: FieldsBlockDto<OrderSubjectResponse.AdditionalBlockElementsDto>? = null
    var sellerBlock: FieldsBlockDto<OrderSubjectResponse.SellerBlockElementsDto>? = null
    var sellerDelegateBlock:
        FieldsBlockDto<OrderSubjectResponse.SellerDelegateBlockElementsDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A missing block or a JSON null leaves its holder null with no error, since FieldsDto
        // declares every block nullable.
        0 -> subjectBlock = subjectBlockAdapter.fromJson(reader)
        1 -> additionBlock = additionBlockAdapter.fromJson(reader)
        2 -> sellerBlock = sellerBlockAdapter.fromJson(reader)
        3 -> sellerDelegateBlock = sellerDelegateBlockAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Example: in {"seller_block": {...}, "extra": []}, extra gives -1, and skipName plus
          // skipValue discard it along with its whole array, so hasNext then sees the end of the
          // object.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a block key appears twice, the later value has already overwritten the earlier one by
    // this point.
    return OrderSubjectResponse.FieldsDto(
        subjectBlock = subjectBlock,
        additionBlock = additionBlock,
        sellerBlock = sellerBlock,
        sellerDelegateBlock = sellerDelegateBlock
    )
  }

  /**
   * The capacity 52 is only a size hint for the fixed description string.
   */
  public override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("OrderSubjectResponse.FieldsDto").append(')')
  }
}
