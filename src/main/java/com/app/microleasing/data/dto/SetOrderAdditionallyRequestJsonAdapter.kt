/*
 * Converts SetOrderAdditionallyRequest to and from JSON for Moshi. The constructor obtains four
 * field adapters once, and both directions reuse them on every call. toJson writes all fifteen
 * keys in a fixed order, handing each value to the adapter for its type. fromJson accepts keys in
 * any order and matches each one to a position in options. It stores each value in a local and
 * builds the object only after the closing brace is read.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SetOrderAdditionallyRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SetOrderAdditionallyRequest>() {

    /**
     * The positions in this list are the indices selectName returns in fromJson: "phone" sits at
     * position 2, so it reaches the branch 2 -> phone. Reordering or inserting a key here without
     * shifting the when branches sends values into the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "martial_status_id", "name", "phone", "is_children", "count_children", "profit", "place",
        "post", "experience", "location_id", "location_address", "resident_real_estate",
        "commercial_real_estate", "land_plot", "car"
    )

    /**
     * One Int? adapter serves all six integer properties, not only maritalStatusId; the last
     * argument just names a property for the lookup.
     */
    private val intAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "maritalStatusId")

    /**
     * Reused for all five String? properties: name, phone, place, post and locationAddress.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Reused for residentRealEstate, commercialRealEstate and landPlot.
     */
    private val estatePlaceAdapter: JsonAdapter<SetOrderAdditionallyRequest.EstatePlace?> =
        moshi.adapter(SetOrderAdditionallyRequest.EstatePlace::class.java, emptySet(), "residentRealEstate")

    private val estateCarAdapter: JsonAdapter<SetOrderAdditionallyRequest.EstateCar?> =
        moshi.adapter(SetOrderAdditionallyRequest.EstateCar::class.java, emptySet(), "car")

    /**
     * Throws when the root object is null, but null properties are still passed on to their own
     * adapters.
     */
    override fun toJson(writer: JsonWriter, value: SetOrderAdditionallyRequest?) {
        if (value == null) {
            return throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Names go out in declaration order whatever their values, so a request with only phone
        // set still passes all fifteen names to the writer.
        writer.beginObject()
        writer.name("martial_status_id")
        intAdapter.toJson(writer, value.maritalStatusId)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("phone")
        stringAdapter.toJson(writer, value.phone)
        writer.name("is_children")
        intAdapter.toJson(writer, value.isChildren)
        writer.name("count_children")
        intAdapter.toJson(writer, value.countChildren)
        writer.name("profit")
        intAdapter.toJson(writer, value.profit)
        writer.name("place")
        stringAdapter.toJson(writer, value.place)
        writer.name("post")
        stringAdapter.toJson(writer, value.post)
        writer.name("experience")
        intAdapter.toJson(writer, value.experience)
        writer.name("location_id")
        intAdapter.toJson(writer, value.locationId)
        writer.name("location_address")
        stringAdapter.toJson(writer, value.locationAddress)
        writer.name("resident_real_estate")
        estatePlaceAdapter.toJson(writer, value.residentRealEstate)
        writer.name("commercial_real_estate")
        estatePlaceAdapter.toJson(writer, value.commercialRealEstate)
        writer.name("land_plot")
        estatePlaceAdapter.toJson(writer, value.landPlot)
        writer.name("car")
        estateCarAdapter.toJson(writer, value.car)
        writer.endObject()
    }

    /**
     * Every local starts as null, so a key missing from the input leaves that property null. If a
     * key appears twice, the later value wins because each branch simply overwrites.
     */
    override fun fromJson(reader: JsonReader): SetOrderAdditionallyRequest {
        var maritalStatusId: Int? = null
        var name: String? = null
        var phone: String? = null
        var isChildren: Int? = null
        var countChildren: Int? = null
        var profit: Int? = null
        var place: String? = null
        var post: String? = null
        var experience: Int? = null
        var locationId: Int? = null
        var locationAddress: String? = null
        var residentRealEstate: SetOrderAdditionallyRequest.EstatePlace? = null
        var commercialRealEstate: SetOrderAdditionallyRequest.EstatePlace? = null
        var landPlot: SetOrderAdditionallyRequest.EstatePlace? = null
        var car: SetOrderAdditionallyRequest.EstateCar? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // selectName returns the key's position in options, or -1 for any key not in the list.
            when (reader.selectName(options)) {
                0 -> maritalStatusId = intAdapter.fromJson(reader)
                1 -> name = stringAdapter.fromJson(reader)
                2 -> phone = stringAdapter.fromJson(reader)
                3 -> isChildren = intAdapter.fromJson(reader)
                4 -> countChildren = intAdapter.fromJson(reader)
                5 -> profit = intAdapter.fromJson(reader)
                6 -> place = stringAdapter.fromJson(reader)
                7 -> post = stringAdapter.fromJson(reader)
                8 -> experience = intAdapter.fromJson(reader)
                9 -> locationId = intAdapter.fromJson(reader)
                10 -> locationAddress = stringAdapter.fromJson(reader)
                11 -> residentRealEstate = estatePlaceAdapter.fromJson(reader)
                12 -> commercialRealEstate = estatePlaceAdapter.fromJson(reader)
                13 -> landPlot = estatePlaceAdapter.fromJson(reader)
                14 -> car = estateCarAdapter.fromJson(reader)
                -1 -> {
                    // Both calls are needed. skipName drops the unmatched key, and skipValue drops
                    // its whole value, even a nested object or array, so the next pass starts at a
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        // Consumes the closing brace after all keys are read, which leaves the reader past this
        // object for whatever reads next.
        reader.endObject()

        return SetOrderAdditionallyRequest(
            maritalStatusId = maritalStatusId,
            name = name,
            phone = phone,
            isChildren = isChildren,
            countChildren = countChildren,
            profit = profit,
            place = place,
            post = post,
            experience = experience,
            locationId = locationId,
            locationAddress = locationAddress,
            residentRealEstate = residentRealEstate,
            commercialRealEstate = commercialRealEstate,
            landPlot = landPlot,
            car = car,
        )
    }

    /**
     * Returns a fixed label naming the target type.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(SetOrderAdditionallyRequest)"
    }
}
