/*
 * Converts FieldDto.ElementDto<T> to and from a JSON object through Moshi, pairing each wire key
 * with one property and handing every value to a child adapter built once at construction. The
 * single type argument T, passed in as types, decides how the "list" member is parsed. Reading
 * accepts keys in any order, and tolerates missing and unknown keys. Writing emits all sixteen
 * keys in a fixed order. Two wire names differ from their properties: "class" fills classX and
 * "limits" fills docsLimits.
 */
package com.app.microleasing.data.dto

import com.app.microleasing.network.AnyToString
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

class FieldDto_ElementDtoJsonAdapter<T>(
  moshi: Moshi,
  types: Array<Type>,
) : JsonAdapter<FieldDto.ElementDto<T>>() {

  init {
    // Moshi supplies one Type per type variable, and T is the only one, so any other count fails
    // here, before types[0] is read below.
    require(types.size == 1) {
      "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
    }
  }

  /**
   * selectName returns positions in this list, so the numbers in fromJson's when must be shifted
   * whenever a name is inserted or removed; for example "limits" is index 9.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("class", "comment",
      "description", "first_value", "list", "name", "position", "required", "rules", "limits",
      "title", "type", "value", "values", "selected_value", "default_value")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "classX")

  /**
   * Built from types[0], so for an ElementDto<List<X>> this is Moshi's adapter for List<X>.
   */
  private val genericAdapter: JsonAdapter<T?> = moshi.adapter<T?>(types[0], emptySet(), "list")

  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "position")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
      emptySet(), "required")

  private val rulesDtoAdapter: JsonAdapter<FieldDto.ElementDto.RulesDto?> =
      moshi.adapter<FieldDto.ElementDto.RulesDto?>(FieldDto.ElementDto.RulesDto::class.java,
      emptySet(), "rules")

  private val documentLimitsDtoAdapter: JsonAdapter<FieldDto.ElementDto.DocumentLimitsDto?> =
      moshi.adapter<FieldDto.ElementDto.DocumentLimitsDto?>(FieldDto.ElementDto.DocumentLimitsDto::class.java,
      emptySet(), "docsLimits")

  /**
   * Carries the AnyToString qualifier, so "value" and "default_value" go through the adapter
   * registered for that annotation, while "selected_value" and the other strings use the plain
   * stringAdapter.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      setOf(AnyToString()), "value")

  private val listOfIntegerAdapter: JsonAdapter<List<Int>?> =
      moshi.adapter<List<Int>?>(Types.newParameterizedType(List::class.java,
      Int::class.javaObjectType), emptySet(), "values")

  override fun toString(): String = "GeneratedJsonAdapter(FieldDto.ElementDto)"

  override fun fromJson(reader: JsonReader): FieldDto.ElementDto<T> {
    // Every property starts null and stays null if its key is absent; nothing is checked as
    // required, so an empty object yields an ElementDto with all sixteen properties null.
    var classX: String? = null
    var comment: String? = null
    var description: String? = null
    var firstValue: String? = null
    var list: T? = null
    var name: String? = null
    var position: Int? = null
    var required: Boolean? = null
    var rules: FieldDto.ElementDto.RulesDto? = null
    var docsLimits: FieldDto.ElementDto.DocumentLimitsDto? = null
    var title: String? = null
    var type: String? = null
    var value: String? = null
    var values: List<Int>? = null
    var selectedValue: String? = null
    var defaultValue: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Gives the option index of the next key or -1 for a name not in options; a repeated key
      // overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> classX = stringAdapter.fromJson(reader)
        1 -> comment = stringAdapter.fromJson(reader)
        2 -> description = stringAdapter.fromJson(reader)
        3 -> firstValue = stringAdapter.fromJson(reader)
        4 -> list = genericAdapter.fromJson(reader)
        5 -> name = stringAdapter.fromJson(reader)
        6 -> position = integerAdapter.fromJson(reader)
        7 -> required = booleanAdapter.fromJson(reader)
        8 -> rules = rulesDtoAdapter.fromJson(reader)
        9 -> docsLimits = documentLimitsDtoAdapter.fromJson(reader)
        10 -> title = stringAdapter.fromJson(reader)
        11 -> type = stringAdapter.fromJson(reader)
        12 -> value = nullableStringAdapter.fromJson(reader)
        13 -> values = listOfIntegerAdapter.fromJson(reader)
        14 -> selectedValue = stringAdapter.fromJson(reader)
        15 -> defaultValue = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped as well, or the next hasNext/selectName would land on it
          // instead of on a name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FieldDto.ElementDto(
        classX = classX,
        comment = comment,
        description = description,
        firstValue = firstValue,
        list = list,
        name = name,
        position = position,
        required = required,
        rules = rules,
        docsLimits = docsLimits,
        title = title,
        type = type,
        value = value,
        values = values,
        selectedValue = selectedValue,
        defaultValue = defaultValue
    )
  }

  override fun toJson(writer: JsonWriter, value_: FieldDto.ElementDto<T>?) {
    // Null is refused rather than written, so a caller that needs JSON null must apply nullSafe()
    // to this adapter.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Keys are written in options order under the same wire names, so fromJson maps each one back
    // to the same property; whether null properties appear depends on the writer's serializeNulls
    // setting.
    writer.name("class")
    stringAdapter.toJson(writer, value_.classX)
    writer.name("comment")
    stringAdapter.toJson(writer, value_.comment)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("first_value")
    stringAdapter.toJson(writer, value_.firstValue)
    writer.name("list")
    genericAdapter.toJson(writer, value_.list)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("position")
    integerAdapter.toJson(writer, value_.position)
    writer.name("required")
    booleanAdapter.toJson(writer, value_.required)
    writer.name("rules")
    rulesDtoAdapter.toJson(writer, value_.rules)
    writer.name("limits")
    documentLimitsDtoAdapter.toJson(writer, value_.docsLimits)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.value)
    writer.name("values")
    listOfIntegerAdapter.toJson(writer, value_.values)
    writer.name("selected_value")
    stringAdapter.toJson(writer, value_.selectedValue)
    writer.name("default_value")
    nullableStringAdapter.toJson(writer, value_.defaultValue)
    writer.endObject()
  }
}
