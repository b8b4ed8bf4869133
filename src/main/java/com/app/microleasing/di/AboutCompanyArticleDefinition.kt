/*
 * Builds an ArticleHandler from a dependency resolved out of the Koin scope and the about-company
 * slug string read from the Android context's resources.
 */
package com.app.microleasing.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.api.impl.ArticleHandler
import com.app.microleasing.R
import org.koin.android.ext.koin.androidContext

object AboutCompanyArticleDefinition : Function2<Scope, ParametersHolder, Any?> {

    override fun invoke(scope: Scope, params: ParametersHolder): Any? {
        return ArticleHandler(scope.get(), scope.androidContext().getString(R.string.about_company_slug))
    }

}
