/*
 * Koin definition that builds a new CurrencyModelMapper with no constructor arguments.
 */
package com.app.microleasing.di

import com.app.microleasing.data.mapper.CurrencyModelMapper
import org.koin.core.definition.Definition

val CurrencyModelMapperFactory: Definition<CurrencyModelMapper> = { CurrencyModelMapper() }
