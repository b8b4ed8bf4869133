/*
 * Converts ApplicationResponse to and from a JSON object with five keys. The two lists are handled
 * by adapters Moshi builds for List<String> and List<Field>, and the three text keys share one
 * String adapter. Reading records the keys that appeared in a bit mask. When any key is missing,
 * the object comes from the cached reflective default-argument constructor, which lets the missing
 * parameters take their null defaults.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi JsonAdapter for [ApplicationResponse].
 */
public class ApplicationResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApplicationResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("button",
      "currencies",
      "fields",
      "header",
      "legalContent")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "button")

  /**
   * Builds the full List<String> type so that Moshi chooses a list adapter with String elements;
   * List::class.java alone carries no element type.
   */
  private val currenciesAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "currencies")

  /**
   * Each list element is read and written by the adapter Moshi supplies for Field.
   */
  private val fieldsAdapter: JsonAdapter<List<Field>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      Field::class.java), emptySet(), "fields")

  @Volatile
  private var constructorRef: Constructor<ApplicationResponse>? = null

  override fun toJson(writer: JsonWriter, value: ApplicationResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("button")
    stringAdapter.toJson(writer, value.button)
    writer.name("currencies")
    currenciesAdapter.toJson(writer, value.currencies)
    writer.name("fields")
    fieldsAdapter.toJson(writer, value.fields)
    writer.name("header")
    stringAdapter.toJson(writer, value.header)
    writer.name("legalContent")
    stringAdapter.toJson(writer, value.legalContent)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): ApplicationResponse {
    var button: String? = null
    var currencies: List<String>? = null
    var fields: List<Field>? = null
    var header: String? = null
    var legalContent: String? = null
    reader.beginObject()
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are consumed with their values so that the loop can move to the next
          // name.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          button = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          currencies = currenciesAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          fields = fieldsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          header = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          legalContent = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        else -> Unit
      }
    }
    reader.endObject()
    // Example: a body with only header gives -1 & 0xfffffff7 = 0xfffffff7, so button, currencies,
    // fields and legalContent keep their null defaults.
    if (mask0 == 0xffffffe0.toInt()) {
      // Every property was present, so no defaults are needed
      return ApplicationResponse(button = button,
          currencies = currencies,
          fields = fields,
          header = header,
          legalContent = legalContent)
    }
    // Reads the volatile field once into a local, so the null check and the call use the same
    // value.
    val localConstructor: Constructor<ApplicationResponse>? = constructorRef
    return if (localConstructor == null) {
      // The parameter types are erased JVM types, so both lists appear as List. The trailing Int
      // and marker types are the mask and the default-argument constructor's marker, which is
      // passed as null.
      val constructor = ApplicationResponse::class.java.getDeclaredConstructor(String::class.java,
          List::class.java, List::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      constructorRef = constructor
      constructor.newInstance(button,
          currencies,
          fields,
          header,
          legalContent,
          mask0,
          null)
    } else {
      localConstructor.newInstance(button,
          currencies,
          fields,
          header,
          legalContent,
          mask0,
          null)
    }
  }

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ApplicationResponse").append(')')
  }
}
