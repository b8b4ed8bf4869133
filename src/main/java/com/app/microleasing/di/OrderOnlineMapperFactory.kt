/*
 * Koin definition that builds a new OrderOnlineMapper with no constructor arguments.
 */
package com.app.microleasing.di

import com.app.microleasing.data.mapper.OrderOnlineMapper
import org.koin.core.definition.Definition

val OrderOnlineMapperFactory: Definition<OrderOnlineMapper> = { OrderOnlineMapper() }
