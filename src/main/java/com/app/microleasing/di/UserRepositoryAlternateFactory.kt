/*
 * Builds a UserRepository from the scope's UserDao with 1 as its second argument; DataModule
 * registers this as a factory, so each lookup builds a new repository.
 */
package com.app.microleasing.di

import app.cache.store.UserRepository
import dao.UserDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object UserRepositoryAlternateFactory : Function2<Scope, ParametersHolder, UserRepository> {
    override operator fun invoke(p1: Scope, p2: ParametersHolder): UserRepository {
        val userDao = p1.get<UserDao>()
        return UserRepository(
            userDao,
            1
        )
    }
}
