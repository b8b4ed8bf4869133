/*
 * Maps SellerDto to and from a flat JSON object of eight string keys. fromJson reads each
 * recognised key into a local variable and clears that key's bit in a mask. It builds the object
 * directly when all eight arrived, and otherwise through a reflectively found constructor that
 * applies defaults for the missing ones. That constructor is cached across calls. toJson always
 * writes the eight keys in one fixed order.
 */
package com.app.microleasing.data.dto

import com.app.microleasing.data.dto.QuestionnaireDetailsResponse.SellerDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class QuestionnaireDetailsResponse_SellerDtoJsonAdapter(moshi: Moshi) : JsonAdapter<SellerDto>() {

    /**
     * Position i here is both the when branch and mask bit i, and it must line up with the i-th
     * SellerDto constructor parameter. Keep all three in step when adding or moving a key.
     */
    val options: JsonReader.Options = JsonReader.Options.of("seller_type", "seller_type_id", "name", "contact", "is_delegate",
        "delegate_name", "delegate_phone", "company_name")

    /**
     * Reused for every one of the eight string properties.
     */
    val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "sellerType")

    /**
     * Shared, lazily filled cache of the reflective constructor. Volatile publishes it to other
     * threads; a race only repeats the lookup.
     */
    @Volatile
    var constructorRef: Constructor<SellerDto>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(QuestionnaireDetailsResponse.SellerDto)"
    }

    override fun fromJson(reader: JsonReader): SellerDto {
        reader.beginObject()
        var sellerType: String? = null
        var sellerTypeId: String? = null
        var name: String? = null
        var contact: String? = null
        var isDelegate: String? = null
        var delegateName: String? = null
        var delegatePhone: String? = null
        var companyName: String? = null
        // All bits start set. Reading key i clears bit i, so bits still set at the end mark keys
        // that were absent.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Names outside the options list are skipped along with their values.
                    reader.skipValue()
                }
                0 -> {
                    sellerType = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 0).inv()
                }
                1 -> {
                    sellerTypeId = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 1).inv()
                }
                2 -> {
                    name = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 2).inv()
                }
                3 -> {
                    contact = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 3).inv()
                }
                4 -> {
                    isDelegate = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 4).inv()
                }
                5 -> {
                    delegateName = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 5).inv()
                }
                6 -> {
                    delegatePhone = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 6).inv()
                }
                7 -> {
                    companyName = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 7).inv()
                }
            }
        }
        reader.endObject()
        // All properties read: use the primary constructor, otherwise let the defaults constructor fill in the rest
        return if (mask == -256) {
            // -256 is ~255: the low eight bits, one per key, have all been cleared.
            SellerDto(
                sellerType,
                sellerTypeId,
                name,
                contact,
                isDelegate,
                delegateName,
                delegatePhone,
                companyName
            )
        } else {
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // Eight String parameters, then the Int mask, then the marker. This list must
                // follow the SellerDto constructor or getDeclaredConstructor throws
                // NoSuchMethodException.
                localConstructor = SellerDto::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = localConstructor
            }
            // Example: JSON with seller_type, name and contact clears bits 0, 2 and 3, giving mask
            // = -1 & ~13 = -14. The other five properties take their defaults.
            localConstructor.newInstance(
                sellerType,
                sellerTypeId,
                name,
                contact,
                isDelegate,
                delegateName,
                delegatePhone,
                companyName,
                mask,
                null
            ) as SellerDto
        }
    }

    override fun toJson(writer: JsonWriter, value: SellerDto?) {
        // A null value throws here, so callers must pass a non-null SellerDto.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        } else {
            // All eight keys are written in options order, whatever their values.
            writer.beginObject()
            writer.name("seller_type")
            stringAdapter.toJson(writer, value.sellerType)
            writer.name("seller_type_id")
            stringAdapter.toJson(writer, value.sellerTypeId)
            writer.name("name")
            stringAdapter.toJson(writer, value.name)
            writer.name("contact")
            stringAdapter.toJson(writer, value.contact)
            writer.name("is_delegate")
            stringAdapter.toJson(writer, value.isDelegate)
            writer.name("delegate_name")
            stringAdapter.toJson(writer, value.delegateName)
            writer.name("delegate_phone")
            stringAdapter.toJson(writer, value.delegatePhone)
            writer.name("company_name")
            stringAdapter.toJson(writer, value.companyName)
            writer.endObject()
        }
    }
}
