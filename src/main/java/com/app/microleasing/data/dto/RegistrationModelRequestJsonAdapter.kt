/*
 * Serialises RegistrationModelRequest to a JSON object with snake_case keys for the multi-word
 * properties, and parses it back. toJson writes all six keys in a fixed order. fromJson matches
 * each key by its index in options, stores the value in a local and clears that index's bit in
 * mask0. After the object ends, the mask picks the constructor: the plain one when all six keys
 * were read, and otherwise the mask-taking one, found once by reflection and kept in
 * constructorRef. Unknown keys are skipped, and a repeated key overwrites the earlier value.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RegistrationModelRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RegistrationModelRequest>() {
    /**
     * The order of these names must match the when branches in fromJson. Index 2 is "last_name"
     * for lastName and index 4 is "conditions_personal_data" for conditionsPersonalData.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "phone",
            "name",
            "last_name",
            "conditions",
            "conditions_personal_data",
            "consents",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "phone",
        )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "conditions",
        )

    /**
     * Keys are read as strings and values as booleans. A JSON null for the whole map yields a null
     * consents.
     */
    private val nullableMutableMapOfStringBooleanAdapter: JsonAdapter<Map<String, Boolean>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableMap::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
            ),
            emptySet(),
            "consents",
        )

    @Volatile
    private var constructorRef: Constructor<RegistrationModelRequest>? = null

    override fun toString(): String = "GeneratedJsonAdapter(RegistrationModelRequest)"

    override fun toJson(
        writer: JsonWriter,
        value: RegistrationModelRequest?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value.phone)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("last_name")
        nullableStringAdapter.toJson(writer, value.lastName)
        writer.name("conditions")
        nullableBooleanAdapter.toJson(writer, value.conditions)
        writer.name("conditions_personal_data")
        nullableBooleanAdapter.toJson(writer, value.conditionsPersonalData)
        writer.name("consents")
        nullableMutableMapOfStringBooleanAdapter.toJson(writer, value.consents)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): RegistrationModelRequest {
        var phone: String? = null
        var name: String? = null
        var lastName: String? = null
        var conditions: Boolean? = null
        var conditionsPersonalData: Boolean? = null
        var consents: Map<String, Boolean>? = null
        var mask0 = -1
        reader.beginObject()
        // hasNext stays true until the closing brace, so each key is visited in input order.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    phone = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    lastName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    conditions = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (8.inv())
                }
                4 -> {
                    conditionsPersonalData = nullableBooleanAdapter.fromJson(reader)
                    // 0x10 and 0x20 continue the powers of two, one bit per constructor parameter
                    // in declaration order.
                    mask0 = mask0 and (0x10.inv())
                }
                5 -> {
                    consents = nullableMutableMapOfStringBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (0x20.inv())
                }
                -1 -> {
                    // Names not in options are dropped together with their values, which keeps the
                    // reader aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every property was read: use the primary constructor, otherwise the synthetic one that fills in defaults.
        if (mask0 == 0xFFFFFFC0.toInt()) {
            return RegistrationModelRequest(
                phone = phone,
                name = name,
                lastName = lastName,
                conditions = conditions,
                conditionsPersonalData = conditionsPersonalData,
                consents = consents,
            )
        } else {
            // The parameter types list the six properties, then the int mask and the marker. The
            // call passes null for the marker.
            val localConstructor: Constructor<RegistrationModelRequest> =
                this.constructorRef ?: RegistrationModelRequest::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Map::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                phone,
                name,
                lastName,
                conditions,
                conditionsPersonalData,
                consents,
                mask0,
                null,
            )
        }
    }
}
