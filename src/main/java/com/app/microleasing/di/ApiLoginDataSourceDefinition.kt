/*
 * Builds ApiLoginDataSource from the scope's MobileApi; registered as a single, so every
 * ApiLoginDataSource lookup returns the instance built first.
 */
package com.app.microleasing.di

import app.api.MobileApi
import app.api.impl.ApiLoginDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ApiLoginDataSourceDefinition : Function2<Scope, ParametersHolder, ApiLoginDataSource> {
    override operator fun invoke(p1: Scope, p2: ParametersHolder): ApiLoginDataSource {
        val mobileApi = p1.get<MobileApi>()
        return ApiLoginDataSource(
            mobileApi = mobileApi
        )
    }
}
