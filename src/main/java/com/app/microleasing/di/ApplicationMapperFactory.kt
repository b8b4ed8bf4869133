/*
 * Koin definition that builds a new ApplicationMapper with no arguments.
 */
package com.app.microleasing.di

import com.app.microleasing.data.mapper.ApplicationMapper
import org.koin.core.definition.Definition

val ApplicationMapperFactory: Definition<ApplicationMapper> = { ApplicationMapper() }
