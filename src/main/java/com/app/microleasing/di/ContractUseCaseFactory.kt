package com.app.microleasing.di

import com.app.microleasing.data.usecase.ContractUseCase
import com.bumptech.glide.f_2
import app.network.ContractApi
import org.koin.core.definition.Definition

/**
 * The second argument comes from f_2.m given this scope, not from a get lookup.
 */
val ContractUseCaseFactory: Definition<ContractUseCase> = {
    ContractUseCase(
        get<ContractApi>(),
        f_2.m(this))
}
