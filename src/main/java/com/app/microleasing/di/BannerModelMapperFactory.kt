/*
 * Koin definition that builds a new BannerModelMapper, taking no dependencies.
 */
package com.app.microleasing.di

import com.app.microleasing.data.mapper.BannerModelMapper
import org.koin.core.definition.Definition

val BannerModelMapperFactory: Definition<BannerModelMapper> = { BannerModelMapper() }
