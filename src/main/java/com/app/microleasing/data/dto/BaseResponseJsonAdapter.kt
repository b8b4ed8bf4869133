/*
 * Converts BaseResponse<T> to and from a JSON object with a single data key, delegating the
 * payload to Moshi's adapter for the concrete type argument. Reading creates the object with its
 * no-argument constructor and assigns data afterwards, so no default mask is needed.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import java.lang.reflect.Type

/**
 * Moshi JsonAdapter for [BaseResponse].
 */
public class BaseResponseJsonAdapter<T>(
  moshi: Moshi,
  types: Array<Type>,
) : JsonAdapter<BaseResponse<T>>() {
  init {
    // Moshi passes the type arguments of the requested BaseResponse type here; exactly one, for T,
    // is accepted, and any other count fails construction.
    if (types.size != 1) {
        throw IllegalArgumentException("TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}")
    }
  }

  private val options: JsonReader.Options = JsonReader.Options.of("data")

  /**
   * Resolves the adapter for the concrete T, such as a DTO or a list type.
   */
  private val dataAdapter: JsonAdapter<T> = moshi.adapter(types[0], emptySet(), "data")

  override fun fromJson(reader: JsonReader): BaseResponse<T> {
    reader.beginObject()
    var data: T? = null
    var _dataSet = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          data = dataAdapter.fromJson(reader)
          _dataSet = true
        }
        else -> Unit
      }
    }
    reader.endObject()
    val _result = BaseResponse<T>()
    // data is assigned only when its key appeared; when the key is absent, the property keeps its
    // initial null.
    if (_dataSet) {
      _result.data = data
    }
    return _result
  }

  override fun toJson(writer: JsonWriter, value: BaseResponse<T>?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value.data)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("BaseResponse").append(')')
  }
}
