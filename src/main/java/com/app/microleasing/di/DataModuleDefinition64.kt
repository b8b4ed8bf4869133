package com.app.microleasing.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.api.impl.ArticleHandler

object DataModuleDefinition64 : Function2<Scope, ParametersHolder, Any?> {

    override fun invoke(scope: Scope, params: ParametersHolder): Any? {
        return ArticleHandler(scope.get(), "how-to-pay")
    }

}
