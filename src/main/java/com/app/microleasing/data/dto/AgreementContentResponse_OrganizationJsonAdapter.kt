/*
 * Converts the nested Organization to and from a JSON object with the keys title, beforeGoal, goal
 * and afterGoal. fromJson matches keys by their index in the option list and decodes every value
 * with one shared string adapter. It skips unknown keys and clears mask bits 1, 2, 4 and 8 as
 * fields are found. If all four bits are cleared, the primary constructor is called. Otherwise a
 * cached default-argument constructor receives the mask, so absent fields keep their defaults.
 * toJson writes the fields in the same order as the options.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JSON adapter for [AgreementContentResponse.Organization].
 */
internal class AgreementContentResponse_OrganizationJsonAdapter(moshi: Moshi) :
    JsonAdapter<AgreementContentResponse.Organization>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "beforeGoal", "goal",
      "afterGoal")

  /**
   * All four fields are nullable strings, so one adapter handles each of them.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * Set once the default-argument path first runs; volatile so the cached constructor is visible
   * across threads.
   */
  @Volatile
  private var constructorRef: Constructor<AgreementContentResponse.Organization>? = null

  override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("AgreementContentResponse.Organization").append(')')
    }

  override fun fromJson(reader: JsonReader): AgreementContentResponse.Organization {
    var title: String? = null
    var beforeGoal: String? = null
    var goal: String? = null
    var afterGoal: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          title = stringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          beforeGoal = stringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          goal = stringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          afterGoal = stringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with four bits cleared is -16. Example: title and goal only give -1 and ~1 and ~4 = -6,
    // so beforeGoal and afterGoal come from their defaults.
    if (mask0 == -16) {
      return AgreementContentResponse.Organization(title, beforeGoal, goal, afterGoal)
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<AgreementContentResponse.Organization>? = constructorRef ?:
          AgreementContentResponse.Organization::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
              .apply { constructorRef = this }
      // Arguments follow the looked-up signature: four strings, the mask, then null for the
      // default-constructor marker.
      return localConstructor!!.newInstance(
          title,
          beforeGoal,
          goal,
          afterGoal,
          mask0,
          null
      )
    }
  }

  /**
   * A null value throws; callers needing null output must wrap this adapter with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value: AgreementContentResponse.Organization?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("beforeGoal")
    stringAdapter.toJson(writer, value.beforeGoal)
    writer.name("goal")
    stringAdapter.toJson(writer, value.goal)
    writer.name("afterGoal")
    stringAdapter.toJson(writer, value.afterGoal)
    writer.endObject()
  }
}
