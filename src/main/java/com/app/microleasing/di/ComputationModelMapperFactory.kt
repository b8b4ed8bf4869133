/*
 * Koin definition that builds a new ComputationModelMapper; it needs no other dependencies.
 */
package com.app.microleasing.di

import com.app.microleasing.data.mapper.ComputationModelMapper
import org.koin.core.definition.Definition

val ComputationModelMapperFactory: Definition<ComputationModelMapper> = { ComputationModelMapper() }
