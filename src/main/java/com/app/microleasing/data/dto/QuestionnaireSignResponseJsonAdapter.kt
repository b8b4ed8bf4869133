/*
 * Converts QuestionnaireSignResponse to and from a JSON object whose only known key, "fields",
 * holds a list of FieldDto with any type argument. toJson writes that one key. fromJson reads keys
 * until the object ends, keeps the list and records in a bit mask whether the key appeared. It
 * then builds the result with the plain constructor, or with a mask-taking constructor that is
 * looked up by reflection once and cached in constructorRef.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class QuestionnaireSignResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<QuestionnaireSignResponse>() {
    /**
     * Index 0 selects the branch that reads the list. Any name not in this set makes selectName
     * return -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("fields")

    private val fieldsAdapter: JsonAdapter<List<FieldDto<*>>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Types.newParameterizedType(FieldDto::class.java, Types.subtypeOf(Any::class.java))),
            emptySet(),
            "fields",
        )

    /**
     * Volatile, so a constructor found on one thread is visible to the others. When threads race,
     * the lookup is only repeated.
     */
    @Volatile
    private var constructorRef: Constructor<QuestionnaireSignResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(QuestionnaireSignResponse)"

    override fun toJson(
        writer: JsonWriter,
        value: QuestionnaireSignResponse?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fields")
        fieldsAdapter.toJson(writer, value.fields)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): QuestionnaireSignResponse {
        var fields: List<FieldDto<*>>? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for fields throws here and is never passed on as a missing
                    // value.
                    fields =
                        fieldsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "fields",
                            "fields",
                            reader,
                        )
                    // Clearing bit 0 turns -1 into -2, which the check after the loop treats as
                    // "fields present". The bit is cleared only after a non-null read, so fields!!
                    // below cannot fail.
                    mask0 = mask0 and (1.inv())
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every property was read: use the primary constructor, otherwise the synthetic one that fills in defaults.
        if (mask0 == -2) {
            return QuestionnaireSignResponse(
                fields = fields!!,
            )
        } else {
            val localConstructor: Constructor<QuestionnaireSignResponse> =
                this.constructorRef ?: QuestionnaireSignResponse::class.java.getDeclaredConstructor(
                    List::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                fields,
                mask0,
                null,
            )
        }
    }
}
