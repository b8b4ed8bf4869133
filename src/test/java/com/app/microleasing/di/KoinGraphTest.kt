package com.app.microleasing.di

import com.app.microleasing.stopApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersHolder
import org.robolectric.RobolectricTestRunner
import kotlin.reflect.KClass

/**
 * Koin as MicroLeasingApp starts it, view models included: every registered definition can be built.
 */
@RunWith(RobolectricTestRunner::class)
class KoinGraphTest {

    @After
    fun stop() = stopApp()

    /** Answers the parameters a definition asks for (an id, a type) with a plain value of the asked type. */
    private val parameters = object : ParametersHolder() {
        @Suppress("UNCHECKED_CAST")
        override fun <T> elementAt(i: Int, clazz: KClass<*>): T = when {
            clazz == String::class -> "1"
            clazz == Int::class -> 1
            clazz == Long::class -> 1L
            clazz.java.isEnum -> clazz.java.enumConstants!![0]
            else -> null
        } as T
    }

    @OptIn(KoinInternalApi::class)
    @Test
    fun everyDefinitionResolves() {
        val koin = GlobalContext.get()
        val failures = koin.instanceRegistry.instances.values.mapNotNull { factory ->
            val definition = factory.beanDefinition
            runCatching { koin.get<Any>(definition.primaryType, definition.qualifier) { parameters } }
                .exceptionOrNull()?.let { "$definition: $it" }
        }
        assertEquals(emptyList<String>(), failures)
    }
}
