/*
 * Koin definition that builds a new MSIMapper with no constructor arguments.
 */
package com.app.microleasing.di

import com.app.microleasing.data.mapper.MSIMapper
import org.koin.core.definition.Definition

val MSIMapperFactory: Definition<MSIMapper> = { MSIMapper() }
