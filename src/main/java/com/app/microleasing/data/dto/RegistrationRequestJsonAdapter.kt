/*
 * Converts RegistrationRequest to and from JSON with Moshi. toJson writes all 13 keys in a fixed
 * order and hands each value to a String, nullable Boolean or primitive Boolean adapter taken from
 * Moshi at construction. fromJson reads keys in any order, stores each value in a local and clears
 * that key's bit in mask0. When every key was present it calls the primary constructor; otherwise
 * it calls Kotlin's defaults constructor by reflection, passing mask0 so the missing properties
 * take their declared defaults.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RegistrationRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RegistrationRequest>() {
    /**
     * selectName returns a name's position in this list, so index i here must match when branch i
     * in fromJson and bit 1 shl i in mask0.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("phone", "name", "last_name",
            "conditions", "conditions_personal_data", "consultation", "decision", "analytics",
            "insurance", "contract", "payment_control", "letters", "informing")

    private val stringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "phone")

    /**
     * javaObjectType asks for the boxed Boolean adapter, which accepts JSON null; it serves the
     * eight nullable flags.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "conditions")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "consultation")

    @Volatile
    private var constructorRef: Constructor<RegistrationRequest>? = null

    override fun toString(): String = "GeneratedJsonAdapter(RegistrationRequest)"

    override fun toJson(writer: JsonWriter, value: RegistrationRequest?) {
        // Null cannot be written as an object here; callers that need it wrap the adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in declaration order; whether a null property still appears as a key
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("phone")
        this.stringAdapter.toJson(writer, value.phone)

        writer.name("name")
        this.stringAdapter.toJson(writer, value.name)

        writer.name("last_name")
        this.stringAdapter.toJson(writer, value.lastName)

        writer.name("conditions")
        this.nullableBooleanAdapter.toJson(writer, value.conditions)

        writer.name("conditions_personal_data")
        this.nullableBooleanAdapter.toJson(writer, value.conditionsPersonalData)

        writer.name("consultation")
        this.booleanAdapter.toJson(writer, value.consultation)

        writer.name("decision")
        this.booleanAdapter.toJson(writer, value.decision)

        writer.name("analytics")
        this.booleanAdapter.toJson(writer, value.analytics)

        writer.name("insurance")
        this.nullableBooleanAdapter.toJson(writer, value.insurance)

        writer.name("contract")
        this.nullableBooleanAdapter.toJson(writer, value.contract)

        writer.name("payment_control")
        this.nullableBooleanAdapter.toJson(writer, value.paymentControl)

        writer.name("letters")
        this.nullableBooleanAdapter.toJson(writer, value.letters)

        writer.name("informing")
        this.nullableBooleanAdapter.toJson(writer, value.informing)
        writer.endObject()
    }

    /**
     * Ignores unknown keys; an explicit null for consultation, decision or analytics fails, while
     * an explicit null for any other key is kept and still counts as present.
     */
    override fun fromJson(reader: JsonReader): RegistrationRequest {
        reader.beginObject()
        var phone: String? = null
        var name: String? = null
        var lastName: String? = null
        var conditions: Boolean? = null
        var conditionsPersonalData: Boolean? = null
        // These locals start at false, the same as the declared defaults, so a missing key yields
        // false.
        var consultation: Boolean? = false
        var decision: Boolean? = false
        var analytics: Boolean? = false
        var insurance: Boolean? = null
        var contract: Boolean? = null
        var paymentControl: Boolean? = null
        var letters: Boolean? = null
        var informing: Boolean? = null
        // Example: JSON with only phone and name clears bits 0 and 1, leaving 0xfffffffc; bits 2
        // to 12 stay set, so those eleven properties take their defaults.
        var mask0 = -1
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier local value; its bit is already clear, so the
            // mask does not change.
            when (reader.selectName(this.options)) {
                0 -> {
                    phone = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    name = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }

                2 -> {
                    lastName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }

                3 -> {
                    conditions = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }

                4 -> {
                    conditionsPersonalData = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    // A null here becomes a JsonDataException naming the property and the reader's
                    // path, because the property is a non-null Boolean.
                    consultation = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("consultation",
                                "consultation", reader)
                    mask0 = mask0 and 0x20.inv()
                }

                6 -> {
                    decision = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("decision",
                                "decision", reader)
                    mask0 = mask0 and 0x40.inv()
                }

                7 -> {
                    analytics = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("analytics",
                                "analytics", reader)
                    mask0 = mask0 and 0x80.inv()
                }

                8 -> {
                    insurance = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }

                9 -> {
                    contract = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }

                10 -> {
                    paymentControl = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }

                11 -> {
                    letters = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }

                12 -> {
                    informing = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }

                -1 -> {
                    // selectName returns -1 without consuming an unmatched name, so both the name
                    // and its value are skipped here.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // All 13 properties present: use the primary constructor, otherwise the defaults constructor.
        return if (mask0 == 0xffffe000.toInt()) {
            // All 13 bits cleared means every key was read, so the three non-null flag locals hold
            // values and the !! cannot fail.
            RegistrationRequest(
                phone, name, lastName, conditions, conditionsPersonalData, consultation!!, decision!!, analytics!!,
                insurance, contract, paymentControl, letters, informing
            )
        } else {
            // The parameter types must match the defaults constructor exactly, boxed for nullable
            // Booleans, primitive for the three non-null ones, then the int mask and marker, or
            // the lookup throws NoSuchMethodException.
            val localConstructor = constructorRef ?:
            RegistrationRequest::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Boolean::class.javaObjectType,
                        Boolean::class.javaObjectType,
                        Boolean::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType,
                        Boolean::class.javaObjectType,
                        Boolean::class.javaObjectType,
                        Boolean::class.javaObjectType,
                        Boolean::class.javaObjectType,
                        Boolean::class.javaObjectType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { constructorRef = it }
            // Each set bit in mask0 makes the constructor ignore that argument and use the
            // property's default; null fills the marker slot.
            localConstructor.newInstance(
                phone,
                name,
                lastName,
                conditions,
                conditionsPersonalData,
                consultation,
                decision,
                analytics,
                insurance,
                contract,
                paymentControl,
                letters,
                informing,
                mask0,
                null
            )
        }
    }
}
