/*
 * Koin definition that builds a new MSIRequestMapper with no constructor arguments.
 */
package com.app.microleasing.di

import com.app.microleasing.data.mapper.MSIRequestMapper
import org.koin.core.definition.Definition

val MSIRequestMapperFactory: Definition<MSIRequestMapper> = { MSIRequestMapper() }
