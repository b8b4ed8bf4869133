/*
 * Koin definition that builds a new CalculatorModelMapper; it needs no other dependencies.
 */
package com.app.microleasing.di

import com.app.microleasing.data.mapper.CalculatorModelMapper
import org.koin.core.definition.Definition

val CalculatorModelMapperFactory: Definition<CalculatorModelMapper> = { CalculatorModelMapper() }
