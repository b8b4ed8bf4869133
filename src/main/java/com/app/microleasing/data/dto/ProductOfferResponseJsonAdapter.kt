/*
 * Converts ProductOfferResponse to and from a JSON object with seven keys. fromJson reads the keys
 * in any order and skips unknown ones. Absent keys and explicit nulls both leave the local as
 * null, and every local goes straight into the constructor, so no key is required. toJson writes
 * every key under its snake_case JSON name, handing null properties to the field adapters.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ProductOfferResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ProductOfferResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "annotation", "id", "image_outside", "link", "name", "slug", "icon_terms"
    )

    /**
     * This single nullable String adapter is reused for annotation, image_outside, link, name and
     * slug.
     */
    private val annotationAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "annotation")
    private val idAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")
    /**
     * The parameterized List type lets Moshi pick the IconTerm element adapter for the list.
     */
    private val iconTermsAdapter: JsonAdapter<List<com.app.microleasing.data.dto.IconTerm>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, com.app.microleasing.data.dto.IconTerm::class.java), emptySet(), "iconTerms")

    override fun fromJson(reader: JsonReader): ProductOfferResponse {
        var annotation: String? = null
        var id: Int? = null
        var imageOutside: String? = null
        var link: String? = null
        var name: String? = null
        var slug: String? = null
        var iconTerms: List<com.app.microleasing.data.dto.IconTerm>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Indices follow the order of names in options, so 0 is annotation and 6 is
            // icon_terms; both lists must change together. If a key repeats, the later value wins.
            when (reader.selectName(options)) {
                0 -> annotation = annotationAdapter.fromJson(reader)
                1 -> id = idAdapter.fromJson(reader)
                2 -> imageOutside = annotationAdapter.fromJson(reader)
                3 -> link = annotationAdapter.fromJson(reader)
                4 -> name = annotationAdapter.fromJson(reader)
                5 -> slug = annotationAdapter.fromJson(reader)
                6 -> iconTerms = iconTermsAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return ProductOfferResponse(
            annotation = annotation,
            id = id,
            imageOutside = imageOutside,
            link = link,
            name = name,
            slug = slug,
            iconTerms = iconTerms
        )
    }

    override fun toJson(writer: JsonWriter, value: ProductOfferResponse?) {
        // A null value is rejected here; callers must wrap the adapter with nullSafe() to write
        // null.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("annotation")
        annotationAdapter.toJson(writer, value.annotation)
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("image_outside")
        // The key written here matches the one read at index 2, so imageOutside survives a round
        // trip.
        annotationAdapter.toJson(writer, value.imageOutside )
        writer.name("link")
        annotationAdapter.toJson(writer, value.link)
        writer.name("name")
        annotationAdapter.toJson(writer, value.name)
        writer.name("slug")
        annotationAdapter.toJson(writer, value.slug)
        writer.name("icon_terms")
        iconTermsAdapter.toJson(writer, value.iconTerms)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ProductOfferResponse)"
}
