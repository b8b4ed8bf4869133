/*
 * Koin definition that builds CalculatorState, with its one argument resolved from Koin by the
 * parameter's type.
 */
package com.app.microleasing.di

import calculator.CalculatorState
import org.koin.core.definition.Definition

val CalculatorStateFactory: Definition<CalculatorState> = { CalculatorState(get()) }
