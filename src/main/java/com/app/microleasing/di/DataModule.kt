/*
 * Gathers the data layer's Koin bindings into dataModule and exports it together with dbModule as
 * dataModules. Each binding pairs a type, an optional local or remote qualifier and one of the
 * Function2 definition objects. Single bindings are built on first lookup and then shared, while
 * factory bindings build anew on every lookup. A lookup must name the qualifier the binding was
 * given, so one type can hold unqualified, local and remote bindings side by side.
 */
package com.app.microleasing.di

import app.api.impl.ApiContractDataSource
import app.api.impl.ApiLoginDataSource
import app.api.impl.ApiQuestionnaireRequisitesDataSource
import app.api.impl.ApiQuestionnaireSignDataSource
import app.api.impl.QuestionnaireGraphicAgreementHandler
import app.cache.store.CalculatorDataSource
import app.cache.store.ApplicationCache
import app.cache.store.AgreementContentDataSource
import app.cache.store.ProductOfferDataSource
import app.cache.store.ConsentsDataSource
import app.cache.store.InsurerDataSource
import app.cache.store.UserRepository
import app.repository.CarMarkRepositoryImpl
import app.repository.OrderRepositoryImpl
import app.repository.ProductOfferRepositoryImpl
import com.app.microleasing.data.dataSource.local.QuestionnaireGraphicLocalDataSource
import com.app.microleasing.data.dataSource.local.QuestionnaireSignContractsLocalDataSource
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * named() yields qualifiers compared by their string, so any other named("local") matches these
 * bindings too.
 */
val localQualifier = named("local")
val remoteQualifier = named("remote")

/**
 * The other names the definitions use for the same two qualifiers.
 */
val primaryQualifier = remoteQualifier
/**
 * Top-level values initialize in file order, so these aliases stay below the pair they copy;
 * primaryQualifier and qualifierSecond() are remote, while secondaryQualifier and qualifierFirst()
 * are local.
 */
val secondaryQualifier = localQualifier
fun qualifierFirst() = localQualifier
fun qualifierSecond() = remoteQualifier

val dataModule = module {
    // UserRepositoryAlternateFactory is bound as a factory, so every UserRepository lookup builds
    // a new repository whose second argument is 1.
    factory<UserRepository>(definition = UserRepositoryAlternateFactory)

    single<ApiContractDataSource>(definition = ApiContractDataSourceDefinition)
    // Unqualified single; the remote-qualified ConsentsDataSource below is a separate factory, so
    // the two lookups return different instances.
    single<ConsentsDataSource>(definition = ApiConsentsDataSourceDefinition)

    factory<AgreementContentDataSource>(qualifier = remoteQualifier, definition = AgreementContentDataSourceDefinition)
    factory<AgreementContentDataSource>(qualifier = localQualifier, definition = AgreementContentDataSourceNoArgsDefinition)
    factory<ConsentsDataSource>(qualifier = remoteQualifier, definition = ConsentsDataSourceDefinition)
    factory<ConsentsDataSource>(qualifier = localQualifier, definition = ConsentsDataSourceNoArgsDefinition)
    factory<InsurerDataSource>(qualifier = localQualifier, definition = InsurerDataSourceNoArgsDefinition)
    factory<InsurerDataSource>(qualifier = remoteQualifier, definition = InsurerDataSourceDefinition)

    single<ApplicationCache>(definition = ApplicationCacheDefinition)
    single<CalculatorDataSource>(qualifier = remoteQualifier, definition = ApiCalculatorDataSourceDefinition)
    // Unqualified CalculatorDataSource lookups resolve here, not to the remote single above.
    single<CalculatorDataSource>(definition = CalculatorDataSourceNoArgsDefinition)

    single<QuestionnaireGraphicLocalDataSource>(definition = QuestionnaireGraphicLocalDataSourceDefinition)
    single<QuestionnaireGraphicAgreementHandler>(definition = QuestionnaireGraphicAgreementHandlerDefinition)
    single<ApiQuestionnaireSignDataSource>(definition = ApiQuestionnaireSignDataSourceDefinition)
    single<QuestionnaireSignContractsLocalDataSource>(definition = QuestionnaireSignContractsLocalDataSourceDefinition)
    single<ApiLoginDataSource>(definition = ApiLoginDataSourceDefinition)
    single<ApiQuestionnaireRequisitesDataSource>(definition = ApiQuestionnaireRequisitesDataSourceDefinition)

    single<OrderRepositoryImpl>(definition = OrderRepositoryDefinition)
    single<CarMarkRepositoryImpl>(definition = CarMarkRepositoryDefinition)

    single<ProductOfferDataSource>(qualifier = remoteQualifier, definition = ProductOfferDataSourceDefinition)
    single<ProductOfferDataSource>(qualifier = localQualifier, definition = ProductOfferDataSourceLocalDefinition)

    single<ProductOfferRepositoryImpl>(definition = ProductOfferRepositoryDefinition)

    // Every service under its interface and qualifier, every repository under its interface.
    DataModuleDefinitions(this)
}

/**
 * Adding two Koin modules gives a list, so both modules are loaded together.
 */
val dataModules = dataModule + dbModule
