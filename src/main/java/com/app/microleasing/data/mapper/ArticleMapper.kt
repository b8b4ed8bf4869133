/*
 * Copies name, slug, description and content from an ArticleResponse into an ArticleModel, field
 * for field, with no defaults.
 */
package com.app.microleasing.data.mapper

import com.app.microleasing.data.dto.ArticleResponse
import com.app.microleasing.ui.model.ArticleModel

class ArticleMapper : Mapper<ArticleResponse, ArticleModel> {
    override fun map(from: ArticleResponse): ArticleModel = ArticleModel(
        name = from.name,
        slug = from.slug,
        description = from.description,
        content = from.content
    )
}
