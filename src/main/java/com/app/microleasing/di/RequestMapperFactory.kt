/*
 * Koin definition that builds a new RequestMapper with no constructor arguments.
 */
package com.app.microleasing.di

import com.app.microleasing.data.mapper.RequestMapper
import org.koin.core.definition.Definition

val RequestMapperFactory: Definition<RequestMapper> = { RequestMapper() }
