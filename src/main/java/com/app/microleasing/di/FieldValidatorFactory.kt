package com.app.microleasing.di

import com.bumptech.glide.f_2
import org.koin.core.definition.Definition
import app.validation.FieldValidator

/**
 * The validator's only argument is f_2.m called with this scope.
 */
val FieldValidatorFactory: Definition<FieldValidator> = { FieldValidator(f_2.m(this)) }
