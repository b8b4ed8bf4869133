/*
 * Koin definition that builds a new SubjectChoiceModelMapper; it needs no other dependencies.
 */
package com.app.microleasing.di

import com.app.microleasing.data.mapper.SubjectChoiceModelMapper
import org.koin.core.definition.Definition

val SubjectChoiceModelMapperFactory: Definition<SubjectChoiceModelMapper> = { SubjectChoiceModelMapper() }
