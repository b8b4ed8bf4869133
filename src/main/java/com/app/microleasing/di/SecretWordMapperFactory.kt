/*
 * Koin definition that builds a new SecretWordMapper with no constructor arguments.
 */
package com.app.microleasing.di

import com.app.microleasing.data.mapper.SecretWordMapper
import org.koin.core.definition.Definition

val SecretWordMapperFactory: Definition<SecretWordMapper> = { SecretWordMapper() }
