package com.app.microleasing.di

import org.koin.android.ext.koin.androidContext
import org.koin.core.definition.Definition
import app.validation.FieldValidator

/**
 * The validator's only argument is the app context from androidContext.
 */
val FieldValidatorFactory: Definition<FieldValidator> = { FieldValidator(androidContext()) }
