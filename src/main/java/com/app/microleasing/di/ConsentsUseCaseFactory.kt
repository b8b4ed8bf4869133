/*
 * Koin definition that builds ConsentsUseCase from ConsentsApi and the mapper registered under the
 * qualifier "ConsentMapper".
 */
package com.app.microleasing.di

import com.app.microleasing.data.usecase.ConsentsUseCase
import app.network.ConsentsApi
import org.koin.core.definition.Definition

val ConsentsUseCaseFactory: Definition<ConsentsUseCase> = {
    ConsentsUseCase(
        get<ConsentsApi>(),
        get(named("ConsentMapper")),
    )
}
