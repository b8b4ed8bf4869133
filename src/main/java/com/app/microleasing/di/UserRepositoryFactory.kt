/*
 * Builds a UserRepository the same way as UserRepositoryAlternateFactory, except that it passes 0,
 * not 1, as the second argument.
 */
package com.app.microleasing.di

import app.cache.store.UserRepository
import dao.UserDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object UserRepositoryFactory : Function2<Scope, ParametersHolder, UserRepository> {
    override operator fun invoke(p1: Scope, p2: ParametersHolder): UserRepository {
        val userDao = p1.get<UserDao>()
        return UserRepository(
            userDao,
            0
        )
    }
}
