package com.app.microleasing.di

import com.app.microleasing.data.usecase.ContractUseCase
import org.koin.android.ext.koin.androidContext
import app.network.ContractApi
import org.koin.core.definition.Definition

/**
 * The second argument is the app context from androidContext, not a get lookup.
 */
val ContractUseCaseFactory: Definition<ContractUseCase> = {
    ContractUseCase(
        get<ContractApi>(),
        androidContext())
}
