/*
 * Converts a product offer response into its UI model, replacing null text fields with empty
 * strings and turning each icon term's image name into an IconTerm constant.
 */
package com.app.microleasing.data.mapper

import com.app.microleasing.data.dto.ProductOfferResponse
import com.app.microleasing.ui.model.ProductOffer
import java.util.Locale

class ProductOfferMapper : Mapper<ProductOfferResponse, ProductOffer> {
    override fun map(from: ProductOfferResponse): ProductOffer {
        return ProductOffer(
            annotation = from.annotation ?: "",
            id = from.id,
            imageOutside = from.imageOutside ?: "",
            link = from.link,
            name = from.name ?: "",
            slug = from.slug ?: "",
            terms = (from.iconTerms ?: listOf()).map {
                ProductOffer.Term(
                    it.title ?: "",
                    try {
                        // Uppercasing with Locale.ROOT keeps the lookup independent of the device
                        // language, so "car" becomes "CAR".
                        ProductOffer.IconTerm.valueOf((it.image ?: "").uppercase(Locale.ROOT))
                    } catch (e: Exception) {
                        // Any image name with no matching constant, including a null one, falls
                        // back to UNKNOWN instead of failing the whole offer.
                        ProductOffer.IconTerm.UNKNOWN
                    }
                )
            }
        )
    }
}
