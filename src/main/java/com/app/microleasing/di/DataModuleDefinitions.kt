// Registers definitions through Koin's @PublishedApi internals, the same calls its inline module DSL makes.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.app.microleasing.di

import app.api.impl.FileDownloadApi
import app.network.ArticleApi
import app.network.AgreementApi
import app.network.ApplicationApi
import app.network.ArticlesApi
import app.network.AuthApi
import app.network.BannerApi
import app.network.CalculatorApi
import app.network.CarMarkApi
import app.network.ComputationApi
import app.network.ConsentsApi
import app.network.ContactsApi
import app.network.ContractApi
import app.network.CurrencyApi
import app.network.InsurerApi
import app.network.LogoutApi
import app.network.LookupApi
import app.network.MsiApi
import app.network.NewsApi
import app.network.OnlineOrderApi
import app.network.OrderListApi
import app.network.OrderQuestionnaireApi
import app.network.ProductOfferApi
import app.network.RegistrationApi
import app.network.SecretWordApi
import app.network.SubjectApi
import app.network.TermCalculatorApi
import app.network.DataSourcePairApi
import network.DownloadFileApi
import app.network.UserApi
import api.AgreementContentService
import api.ApplicationService
import api.ArticleFetchService
import api.ArticleService
import api.AuthService
import api.BannerService
import api.CalculatorService
import api.CarMarkService
import api.ComputationService
import api.ConsentsService
import api.ContactsService
import api.ContractService
import api.CurrencyService
import api.InsurerService
import api.LogoutService
import api.MsiRequestService
import api.MsiService
import api.NewsListService
import api.NewsService
import api.OrderAdditionalService
import api.OrderAgreementService
import api.OrderClientService
import api.OrderConditionsService
import api.OrderConfirmationService
import api.OrderListService
import api.OrderOnlineService
import api.OrderSubjectService
import api.ProductOfferService
import api.QuestionnaireDetailsService
import api.QuestionnaireGraphicService
import api.QuestionnaireRequisitesService
import api.QuestionnaireSignService
import api.RegistrationService
import api.SecretWordAltService
import api.SecretWordChangeService
import api.SecretWordInfoService
import api.SecretWordService
import api.ServiceMarker
import api.StatusesService
import api.SubjectService
import api.TermService
import api.SetOrderClientService
import api.SetOrderAdditionallyService
import api.SetSecretWordService
import api.QuestionnaireGraphicAgreementService
import api.SetOrderAgreementService
import api.OrderSmsService
import api.DeleteOrderFileService
import api.SignOrderService
import api.SetOrderConditionsService
import api.SetOrderSubjectService
import api.UploadFileService
import api.UserInfoService
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.indexKey
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.InstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry
import com.app.microleasing.data.repository.DownloadFileRepositoryImpl

/**
 * Implements Function1<Module, Unit>, which is the same type as Koin's Module.() -> Unit. The
 * object can therefore be handed wherever a module body is expected, and Koin calls invoke with
 * the module being built. It keeps no state of its own: everything it produces lives in the Module
 * passed in. Every entry uses the root scope qualifier, so each object is resolved from the
 * container's root scope, and a singleton registered here lives as long as that container rather
 * than any child scope.
 */
internal object DataModuleDefinitions : Function1<Module, Unit> {
    /**
     * Builds each BeanDefinition, wraps it in a factory or a single instance factory, and writes
     * it into the module's mappings. The key is made from the primary type, the qualifier and the
     * scope qualifier. No definition object runs at this point. Their code runs only when a lookup
     * resolves the key, or at start for queued singletons. As long as no two blocks share a key,
     * the order of the blocks does not change what a lookup finds. Calling invoke twice on the
     * same module writes every key a second time through saveMapping.
     */
    override fun invoke(module: Module) {
        // Each block calls qualifierFirst() or qualifierSecond() afresh rather than reusing one
        // value. The key depends on the qualifier's value, not on which object is returned, so
        // calls that yield the same value address the same key for a given type.
        val qualifier = qualifierFirst()
        // A FactoryInstanceFactory keeps no instance, so every lookup of ServiceMarker with this
        // qualifier runs UserRepositoryFactory again and returns a new object. Because it caches
        // nothing, there is nothing to create early, and the factory blocks never call
        // prepareForCreationAtStart.
        FactoryInstanceFactory(
                BeanDefinition(
                        ScopeRegistry.rootScopeQualifier,
                        ServiceMarker::class,
                        qualifier,
                        UserRepositoryFactory,
                        Kind.Factory,
                        kotlin.collections.emptyList()
                )
        ).let { module.indexPrimaryType(it) }
        // ServiceMarker gets a second factory that differs from the first only by qualifier, with
        // UserRepositoryAlternateFactory as its definition. The two stay apart in the mappings
        // only while qualifierFirst() and qualifierSecond() yield different values. For example,
        // get<ServiceMarker>(qualifierSecond()) builds the key from ServiceMarker, that qualifier
        // and the root scope, reaches this factory and runs UserRepositoryAlternateFactory.
        // Calling it three times gives three separate objects.
        val qualifier2 = qualifierSecond()
        FactoryInstanceFactory(
                BeanDefinition(
                        ScopeRegistry.rootScopeQualifier,
                        ServiceMarker::class,
                        qualifier2,
                        UserRepositoryAlternateFactory,
                        Kind.Factory,
                        kotlin.collections.emptyList()
                )
        ).let { module.indexPrimaryType(it) }
        // BannerService follows the same factory pattern: BannerDataSourceLocalDefinition answers
        // qualifierFirst(), and BannerDataSourceDefinition below answers qualifierSecond().
        // Neither is registered with a null qualifier, so get<BannerService>() without a qualifier
        // matches neither entry in this module. In that case Koin's get reports that no definition
        // was found, and getOrNull yields null.
        val qualifier3 = qualifierFirst()
        FactoryInstanceFactory(
                BeanDefinition(
                        ScopeRegistry.rootScopeQualifier,
                        BannerService::class,
                        qualifier3,
                        BannerDataSourceLocalDefinition,
                        Kind.Factory,
                        kotlin.collections.emptyList()
                )
        ).let { module.indexPrimaryType(it) }
        // Second BannerService factory. Factories keep nothing, so parameters passed with a lookup
        // reach BannerDataSourceDefinition on every call, not just the first. An example is
        // get<BannerService>(qualifierSecond()) { parametersOf(x) }, where x is any value the
        // caller supplies.
        val qualifier4 = qualifierSecond()
        FactoryInstanceFactory(
                BeanDefinition(
                        ScopeRegistry.rootScopeQualifier,
                        BannerService::class,
                        qualifier4,
                        BannerDataSourceDefinition,
                        Kind.Factory,
                        kotlin.collections.emptyList()
                )
        ).let { module.indexPrimaryType(it) }
        // From here on most service pairs are singletons. The root scope qualifier is held in a
        // local and passed as the first BeanDefinition argument, the same value the factory blocks
        // pass inline. The definition is kept in a variable so the next statement can wrap it in
        // SingleInstanceFactory.
        val qualifier5 = qualifierFirst()
        val qualifier6 = ScopeRegistry.rootScopeQualifier
        val definition = BeanDefinition(
                qualifier6,
                OrderListService::class,
                qualifier5,
                OrderListDataSourceLocalDefinition,
                Kind.Singleton,
                kotlin.collections.emptyList()
        )
        // SingleInstanceFactory creates the instance on the first lookup and hands back that same
        // object for the rest of the container's life. For example, two calls to
        // get<OrderListService>(qualifierFirst()) run OrderListDataSourceLocalDefinition once, and
        // both return one object. Parameters passed with a lookup matter only to the call that
        // creates the instance. Parameters passed on later lookups never reach the definition.
        SingleInstanceFactory(definition).let {
            module.indexPrimaryType(it)
            // The flag is read from the module through the _createdAtStart helper at the end, so
            // it is the same for every singleton registered here. When it is false, as with Koin's
            // module() called without createdAtStart, nothing is queued and each singleton is
            // built at its first lookup.
            if (module._createdAtStart) {
                // Queued singletons are built when Koin creates its eager instances at start. Any
                // exception thrown by OrderListDataSourceLocalDefinition then surfaces during startup instead
                // of at first use.
                module.prepareForCreationAtStart(it)
            }
        }
        // OrderListService's second singleton, under qualifierSecond(). It has its own
        // SingleInstanceFactory, so it holds its own cached object, made by
        // OrderListDataSourceDefinition. That object is separate from the one cached for the
        // qualifierFirst() entry, even though both entries are OrderListService.
        val qualifier7 = qualifierSecond()
        val qualifier8 = ScopeRegistry.rootScopeQualifier
        val definition2 = BeanDefinition(
                qualifier8,
                OrderListService::class,
                qualifier7,
                OrderListDataSourceDefinition,
                Kind.Singleton,
                kotlin.collections.emptyList()
        )
        SingleInstanceFactory(definition2).let {
            module.indexPrimaryType(it)
            if (module._createdAtStart) {
                // With the flag set, both OrderListService singletons are queued. Both definitions
                // then run at start even if callers only ever ask for one of the two qualifiers.
                module.prepareForCreationAtStart(it)
            }
        }
        // StatusesService repeats the pair: StatusesDataSourceLocalDefinition under
        // qualifierFirst() and StatusesDataSourceDefinition under qualifierSecond(), both cached
        // singletons in the root scope. Callers must pass the matching qualifier. The empty
        // secondary type list means neither entry can be found under any other type.
        val qualifier9 = qualifierFirst()
        val qualifier10 = ScopeRegistry.rootScopeQualifier
        val definition3 = BeanDefinition(
                qualifier10,
                StatusesService::class,
                qualifier9,
                StatusesDataSourceLocalDefinition,
                Kind.Singleton,
                kotlin.collections.emptyList()
        )
        SingleInstanceFactory(definition3).let {
            module.indexPrimaryType(it)
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(it)
            }
        }
        val qualifier11 = qualifierSecond()
        val qualifier12 = ScopeRegistry.rootScopeQualifier
        val definition4 = BeanDefinition(
                qualifier12,
                StatusesService::class,
                qualifier11,
                StatusesDataSourceDefinition,
                Kind.Singleton,
                kotlin.collections.emptyList()
        )
        SingleInstanceFactory(definition4).let {
            module.indexPrimaryType(it)
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(it)
            }
        }
        // ContractService pairs ContractCacheDefinition under qualifierFirst() with
        // ApiContractDataSourceDefinition under qualifierSecond(). Each is a singleton, so once
        // created, each object is shared by every consumer that asks with the same qualifier. A
        // consumer holding the qualifierFirst() object that then asks with qualifierSecond() gets
        // the other definition's object.
        val qualifier13 = qualifierFirst()
        val qualifier14 = ScopeRegistry.rootScopeQualifier
        val definition5 = BeanDefinition(
                qualifier14,
                ContractService::class,
                qualifier13,
                ContractCacheDefinition,
                Kind.Singleton,
                kotlin.collections.emptyList()
        )
        SingleInstanceFactory(definition5).let {
            module.indexPrimaryType(it)
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(it)
            }
        }
        val qualifier15 = qualifierSecond()
        val qualifier16 = ScopeRegistry.rootScopeQualifier
        val definition6 = BeanDefinition(
                qualifier16,
                ContractService::class,
                qualifier15,
                ApiContractDataSourceDefinition,
                Kind.Singleton,
                kotlin.collections.emptyList()
        )
        SingleInstanceFactory(definition6).let {
            module.indexPrimaryType(it)
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(it)
            }
        }
        // AuthService has a single entry, under qualifierSecond(), with
        // ApiLoginDataSourceDefinition. There is no qualifierFirst() counterpart in this module,
        // so get<AuthService>(qualifierFirst()) finds no definition here. Unless another module
        // registers that key, Koin's get throws its no-definition error and getOrNull returns
        // null.
        val qualifier17 = qualifierSecond()
        val qualifier18 = ScopeRegistry.rootScopeQualifier
        val definition7 = BeanDefinition(
                qualifier18,
                AuthService::class,
                qualifier17,
                ApiLoginDataSourceDefinition,
                Kind.Singleton,
                kotlin.collections.emptyList()
        )
        SingleInstanceFactory(definition7).let {
            module.indexPrimaryType(it)
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(it)
            }
        }
        // AgreementContentService goes back to factories. Its qualifierSecond() entry is written
        // before its qualifierFirst() entry, the reverse of the blocks above. Each lookup runs
        // AgreementContentDataSourceDefinition again, so state kept inside one result is not
        // shared with the next caller.
        val qualifier19 = qualifierSecond()
        FactoryInstanceFactory(
                BeanDefinition(
                        ScopeRegistry.rootScopeQualifier,
                        AgreementContentService::class,
                        qualifier19,
                        AgreementContentDataSourceDefinition,
                        Kind.Factory,
                        kotlin.collections.emptyList()
                )
        ).let { module.indexPrimaryType(it) }
        // AgreementContentDataSourceNoArgsDefinition serves the qualifierFirst() lookup of
        // AgreementContentService, also as a factory. Unlike the singleton pairs, both variants of
        // this service are rebuilt on every request.
        val qualifier20 = qualifierFirst()
        FactoryInstanceFactory(
                BeanDefinition(
                        ScopeRegistry.rootScopeQualifier,
                        AgreementContentService::class,
                        qualifier20,
                        AgreementContentDataSourceNoArgsDefinition,
                        Kind.Factory,
                        kotlin.collections.emptyList()
                )
        ).let { module.indexPrimaryType(it) }
        // Consents uses the AgreementContent layout: a factory under qualifierSecond() first, then
        // one under qualifierFirst(). Factory blocks skip the createdAtStart check, so neither
        // entry is queued for start. A failure inside ConsentsDataSourceDefinition therefore shows
        // up only when a lookup runs it.
        val qualifier21 = qualifierSecond()
        FactoryInstanceFactory(
                BeanDefinition(
                        ScopeRegistry.rootScopeQualifier,
                        ConsentsService::class,
                        qualifier21,
                        ConsentsDataSourceDefinition,
                        Kind.Factory,
                        kotlin.collections.emptyList()
                )
        ).let { module.indexPrimaryType(it) }
        val qualifier22 = qualifierFirst()
        FactoryInstanceFactory(
                BeanDefinition(
                        ScopeRegistry.rootScopeQualifier,
                        ConsentsService::class,
                        qualifier22,
                        ConsentsDataSourceNoArgsDefinition,
                        Kind.Factory,
                        kotlin.collections.emptyList()
                )
        ).let { module.indexPrimaryType(it) }
        // InsurerService has two factories: InsurerDataSourceNoArgsDefinition under
        // qualifierFirst() and InsurerDataSourceDefinition under qualifierSecond(). The Kind on
        // each definition and its wrapper class are chosen separately in every block, and caching
        // follows the wrapper. Changing one of these to Kind.Singleton therefore also means
        // wrapping it in SingleInstanceFactory and adding the createdAtStart step.
        val qualifier23 = qualifierFirst()
        FactoryInstanceFactory(
                BeanDefinition(
                        ScopeRegistry.rootScopeQualifier,
                        InsurerService::class,
                        qualifier23,
                        InsurerDataSourceNoArgsDefinition,
                        Kind.Factory,
                        kotlin.collections.emptyList()
                )
        ).let { module.indexPrimaryType(it) }
        val qualifier24 = qualifierSecond()
        FactoryInstanceFactory(
                BeanDefinition(
                        ScopeRegistry.rootScopeQualifier,
                        InsurerService::class,
                        qualifier24,
                        InsurerDataSourceDefinition,
                        Kind.Factory,
                        kotlin.collections.emptyList()
                )
        ).let { module.indexPrimaryType(it) }
        // ApplicationService pairs ApplicationCacheDefinition under qualifierFirst() with
        // ApiApplicationDataSourceDefinition under qualifierSecond(), both singletons. The two
        // cached objects come from different definitions. Switching qualifiers moves a caller to
        // the other object; it does not refresh or copy the one it already holds.
        val qualifier25 = qualifierFirst()
        val qualifier26 = ScopeRegistry.rootScopeQualifier
        val definition8 = BeanDefinition(
                qualifier26,
                ApplicationService::class,
                qualifier25,
                ApplicationCacheDefinition,
                Kind.Singleton,
                kotlin.collections.emptyList()
        )
        SingleInstanceFactory(definition8).let {
            module.indexPrimaryType(it)
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(it)
            }
        }
        val qualifier27 = qualifierSecond()
        val qualifier28 = ScopeRegistry.rootScopeQualifier
        val definition9 = BeanDefinition(
                qualifier28,
                ApplicationService::class,
                qualifier27,
                ApiApplicationDataSourceDefinition,
                Kind.Singleton,
                kotlin.collections.emptyList()
        )
        SingleInstanceFactory(definition9).let {
            module.indexPrimaryType(it)
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(it)
            }
        }
        // CalculatorService keeps the two-singleton layout, with
        // CalculatorDataSourceNoArgsDefinition under qualifierFirst() and
        // CalculatorDataSourceDefinition under qualifierSecond(). CalculatorApi, registered
        // further down, is an unqualified factory. The service entries are cached once, while
        // every get<CalculatorApi>() builds a new object.
        val qualifier29 = qualifierFirst()
        val qualifier30 = ScopeRegistry.rootScopeQualifier
        val definition10 = BeanDefinition(
                qualifier30,
                CalculatorService::class,
                qualifier29,
                CalculatorDataSourceNoArgsDefinition,
                Kind.Singleton,
                kotlin.collections.emptyList()
        )
        SingleInstanceFactory(definition10).let {
            module.indexPrimaryType(it)
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(it)
            }
        }
        val qualifier31 = qualifierSecond()
        val qualifier32 = ScopeRegistry.rootScopeQualifier
        val definition11 = BeanDefinition(
                qualifier32,
                CalculatorService::class,
                qualifier31,
                CalculatorDataSourceDefinition,
                Kind.Singleton,
                kotlin.collections.emptyList()
        )
        SingleInstanceFactory(definition11).let {
            module.indexPrimaryType(it)
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(it)
            }
        }
        // SubjectService, and the Currency, Term, Computation and OrderOnline services after it,
        // each get the same pair of root-scope singletons. Each pair is keyed by qualifierFirst()
        // and qualifierSecond(), with a LocalDefinition object behind the first and a plain
        // Definition object behind the second.
        val qualifier33 = qualifierFirst()
        val qualifier34 = ScopeRegistry.rootScopeQualifier
        val definition12 = BeanDefinition(
                qualifier34,
                SubjectService::class,
                qualifier33,
                SubjectDataSourceLocalDefinition,
                Kind.Singleton,
                kotlin.collections.emptyList()
        )
        SingleInstanceFactory(definition12).let {
            module.indexPrimaryType(it)
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(it)
            }
        }
        val qualifier35 = qualifierSecond()
        val qualifier36 = ScopeRegistry.rootScopeQualifier
        val definition13 = BeanDefinition(
                qualifier36,
                SubjectService::class,
                qualifier35,
                SubjectDataSourceDefinition,
                Kind.Singleton,
                kotlin.collections.emptyList()
        )
        SingleInstanceFactory(definition13).let {
            module.indexPrimaryType(it)
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(it)
            }
        }
        // CurrencyService pair. CurrencyApi is registered later as an unqualified singleton. So
        // get<CurrencyApi>() takes no qualifier, while a CurrencyService lookup needs one to match
        // an entry here.
        val qualifier37 = qualifierFirst()
        val qualifier38 = ScopeRegistry.rootScopeQualifier
        val definition14 = BeanDefinition(
                qualifier38,
                CurrencyService::class,
                qualifier37,
                CurrencyDataSourceLocalDefinition,
                Kind.Singleton,
                kotlin.collections.emptyList()
        )
        SingleInstanceFactory(definition14).let {
            module.indexPrimaryType(it)
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(it)
            }
        }
        val qualifier39 = qualifierSecond()
        val qualifier40 = ScopeRegistry.rootScopeQualifier
        val definition15 = BeanDefinition(
                qualifier40,
                CurrencyService::class,
                qualifier39,
                CurrencyDataSourceDefinition,
                Kind.Singleton,
                kotlin.collections.emptyList()
        )
        SingleInstanceFactory(definition15).let {
            module.indexPrimaryType(it)
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(it)
            }
        }
        val qualifier41 = qualifierFirst()
        val qualifier42 = ScopeRegistry.rootScopeQualifier
        val definition16 = BeanDefinition(
                qualifier42,
                TermService::class,
                qualifier41,
                TermDataSourceLocalDefinition,
                Kind.Singleton,
                kotlin.collections.emptyList()
        )
        SingleInstanceFactory(definition16).let {
            module.indexPrimaryType(it)
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(it)
            }
        }
        val qualifier43 = qualifierSecond()
        val qualifier44 = ScopeRegistry.rootScopeQualifier
        val definition17 = BeanDefinition(
                qualifier44,
                TermService::class,
                qualifier43,
                TermDataSourceDefinition,
                Kind.Singleton,
                kotlin.collections.emptyList()
        )
        SingleInstanceFactory(definition17).let {
            module.indexPrimaryType(it)
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(it)
            }
        }
        // ComputationService pair. ComputationApi below is also an unqualified singleton, so both
        // service objects and the Api object are each built at most once per container.
        val qualifier45 = qualifierFirst()
        val qualifier46 = ScopeRegistry.rootScopeQualifier
        val definition18 = BeanDefinition(
                qualifier46,
                ComputationService::class,
                qualifier45,
                ComputationDataSourceLocalDefinition,
                Kind.Singleton,
                kotlin.collections.emptyList()
        )
        SingleInstanceFactory(definition18).let {
            module.indexPrimaryType(it)
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(it)
            }
        }
        val qualifier47 = qualifierSecond()
        val qualifier48 = ScopeRegistry.rootScopeQualifier
        val definition19 = BeanDefinition(
                qualifier48,
                ComputationService::class,
                qualifier47,
                ComputationDataSourceDefinition,
                Kind.Singleton,
                kotlin.collections.emptyList()
        )
        SingleInstanceFactory(definition19).let {
            module.indexPrimaryType(it)
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(it)
            }
        }
        // OrderOnlineService pair. The Api type registered later with
        // OrderOnlineRepositoryDefinition is OnlineOrderApi, with the words in the other order, so
        // a search by the service name alone will not find it.
        val qualifier49 = qualifierFirst()
        val qualifier50 = ScopeRegistry.rootScopeQualifier
        val definition20 = BeanDefinition(
                qualifier50,
                OrderOnlineService::class,
                qualifier49,
                OrderOnlineDataSourceLocalDefinition,
                Kind.Singleton,
                kotlin.collections.emptyList()
        )
        SingleInstanceFactory(definition20).let {
            module.indexPrimaryType(it)
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(it)
            }
        }
        val qualifier51 = qualifierSecond()
        val qualifier52 = ScopeRegistry.rootScopeQualifier
        val definition21 = BeanDefinition(
                qualifier52,
                OrderOnlineService::class,
                qualifier51,
                OrderOnlineDataSourceDefinition,
                Kind.Singleton,
                kotlin.collections.emptyList()
        )
        SingleInstanceFactory(definition21).let {
            module.indexPrimaryType(it)
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(it)
            }
        }
        // MsiService, MsiRequestService, the four SecretWord services and SetSecretWordService that
        // follow are registered only under qualifierSecond(). They must be requested with that
        // qualifier to be found through this module.
        val qualifier53 = qualifierSecond()
        val qualifier54 = ScopeRegistry.rootScopeQualifier
        val definition22 = BeanDefinition(
                qualifier54,
                MsiService::class,
                qualifier53,
                MsiLinkHandlerDefinition,
                Kind.Singleton,
                kotlin.collections.emptyList()
        )
        // MsiLinkHandlerDefinition is the only definition for MsiService here. The first
        // get<MsiService>(qualifierSecond()) builds it, and every later one returns that same
        // object for the life of the container.
        SingleInstanceFactory(definition22).let {
            module.indexPrimaryType(it)
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(it)
            }
        }
        val qualifier55 = qualifierSecond()
        val qualifier56 = ScopeRegistry.rootScopeQualifier
        val definition23 = BeanDefinition(
                qualifier56,
                MsiRequestService::class,
                qualifier55,
                MsiRequestHandlerDefinition,
                Kind.Singleton,
                kotlin.collections.emptyList()
        )
        SingleInstanceFactory(definition23).let {
            module.indexPrimaryType(it)
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(it)
            }
        }
        // SecretWordService, SecretWordChangeService, SecretWordAltService and
        // SecretWordInfoService are four distinct types. Even with the same qualifier, each block
        // writes its own key. The qualifier only has to differ when the primary type is the same.
        val qualifier57 = qualifierSecond()
        val qualifier58 = ScopeRegistry.rootScopeQualifier
        val definition24 = BeanDefinition(
                qualifier58,
                SecretWordService::class,
                qualifier57,
                ClearSecretWordHandlerDefinition,
                Kind.Singleton,
                kotlin.collections.emptyList()
        )
        SingleInstanceFactory(definition24).let {
            module.indexPrimaryType(it)
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(it)
            }
        }
        val qualifier59 = qualifierSecond()
        val qualifier60 = ScopeRegistry.rootScopeQualifier
        val definition25 = BeanDefinition(
                qualifier60,
                SecretWordChangeService::class,
                qualifier59,
                ApiSecretWordChangeDataSourceDefinition,
                Kind.Singleton,
                kotlin.collections.emptyList()
        )
        SingleInstanceFactory(definition25).let {
            module.indexPrimaryType(it)
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(it)
            }
        }
        val qualifier61 = qualifierSecond()
        val qualifier62 = ScopeRegistry.rootScopeQualifier
        val definition26 = BeanDefinition(
                qualifier62,
                SecretWordAltService::class,
                qualifier61,
                SecretWordHandlerDefinition,
                Kind.Singleton,
                kotlin.collections.emptyList()
        )
        SingleInstanceFactory(definition26).let {
            module.indexPrimaryType(it)
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(it)
            }
        }
        val qualifier63 = qualifierSecond()
        val qualifier64 = ScopeRegistry.rootScopeQualifier
        val definition27 = BeanDefinition(
                qualifier64,
                SecretWordInfoService::class,
                qualifier63,
                SecretWordInfoHandlerDefinition,
                Kind.Singleton,
                kotlin.collections.emptyList()
        )
        SingleInstanceFactory(definition27).let {
            module.indexPrimaryType(it)
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(it)
            }
        }
        val qualifier65 = qualifierSecond()
        val qualifier66 = ScopeRegistry.rootScopeQualifier
        val definition28 = BeanDefinition(
                qualifier66,
                SetSecretWordService::class,
                qualifier65,
                SecretWordSubmitterDefinition,
                Kind.Singleton,
                kotlin.collections.emptyList()
        )
        SingleInstanceFactory(definition28).let {
            module.indexPrimaryType(it)
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(it)
            }
        }
        // Api types are registered with a null qualifier, so they are found by type alone, for
        // example get<DataSourcePairApi>(). Asking for them with qualifierFirst() or qualifierSecond()
        // matches nothing here. Only one unqualified definition per Api type fits the key, so a
        // second null-qualified DataSourcePairApi would collide with this one.
        BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                DataSourcePairApi::class,
                null,
                DataSourcePairDefinition,
                Kind.Factory,
                kotlin.collections.emptyList()
        ).let {
            // Here the BeanDefinition is built first and wrapped inside let, which is the reverse
            // of the ServiceMarker blocks. The result is the same: an unqualified factory that
            // makes a new DataSourcePairApi on each lookup.
            module.indexPrimaryType(FactoryInstanceFactory(it))
        }
        // BannerApi, InsurerApi, OrderListApi, ContractApi, ApplicationApi and CalculatorApi
        // repeat the unqualified factory form. get<BannerApi>() and the others run their
        // definition on every call and are never queued for start.
        BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                BannerApi::class,
                null,
                BannerRepositoryDefinition,
                Kind.Factory,
                kotlin.collections.emptyList()
        ).let {
            module.indexPrimaryType(FactoryInstanceFactory(it))
        }
        BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                InsurerApi::class,
                null,
                InsurerRepositoryDefinition,
                Kind.Factory,
                kotlin.collections.emptyList()
        ).let {
            module.indexPrimaryType(FactoryInstanceFactory(it))
        }
        // OrderListApi is backed by OrderStatusRepositoryDefinition. The type and definition names
        // differ, so search by the type OrderListApi to find what get<OrderListApi>() runs.
        BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                OrderListApi::class,
                null,
                OrderStatusRepositoryDefinition,
                Kind.Factory,
                kotlin.collections.emptyList()
        ).let {
            module.indexPrimaryType(FactoryInstanceFactory(it))
        }
        BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                ContractApi::class,
                null,
                ContractRepositoryDefinition,
                Kind.Factory,
                kotlin.collections.emptyList()
        ).let {
            module.indexPrimaryType(FactoryInstanceFactory(it))
        }
        BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                ApplicationApi::class,
                null,
                ApplicationRepositoryDefinition,
                Kind.Factory,
                kotlin.collections.emptyList()
        ).let {
            module.indexPrimaryType(FactoryInstanceFactory(it))
        }
        BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                CalculatorApi::class,
                null,
                CalculatorRepositoryDefinition,
                Kind.Factory,
                kotlin.collections.emptyList()
        ).let {
            module.indexPrimaryType(FactoryInstanceFactory(it))
        }
        // AuthApi starts the unqualified singletons. The null qualifier argument together with
        // SingleInstanceFactory means get<AuthApi>() with no qualifier builds one object from
        // AuthRepositoryDefinition and shares it. The local variable here holds the scope
        // qualifier, not a type qualifier.
        val qualifier67 = ScopeRegistry.rootScopeQualifier
        val definition29 = BeanDefinition(
                qualifier67,
                AuthApi::class,
                null,
                AuthRepositoryDefinition,
                Kind.Singleton,
                kotlin.collections.emptyList()
        )
        SingleInstanceFactory(definition29).let {
            module.indexPrimaryType(it)
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(it)
            }
        }
        // AgreementApi is backed by AgreementContentRepositoryDefinition and is a singleton, while
        // the AgreementContentService entries above are factories. The Api entry is cached once,
        // whereas each AgreementContentService lookup builds a new object.
        val qualifier68 = ScopeRegistry.rootScopeQualifier
        val definition30 = BeanDefinition(
                qualifier68,
                AgreementApi::class,
                null,
                AgreementContentRepositoryDefinition,
                Kind.Singleton,
                kotlin.collections.emptyList()
        )
        SingleInstanceFactory(definition30).let {
            module.indexPrimaryType(it)
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(it)
            }
        }
        val qualifier69 = ScopeRegistry.rootScopeQualifier
        val definition31 = BeanDefinition(
                qualifier69,
                ConsentsApi::class,
                null,
                ConsentsRepositoryDefinition,
                Kind.Singleton,
                kotlin.collections.emptyList()
        )
        SingleInstanceFactory(definition31).let {
            module.indexPrimaryType(it)
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(it)
            }
        }
        val qualifier70 = ScopeRegistry.rootScopeQualifier
        val definition32 = BeanDefinition(
                qualifier70,
                SubjectApi::class,
                null,
                CalculatorSubjectRepositoryDefinition,
                Kind.Singleton,
                kotlin.collections.emptyList()
        )
        SingleInstanceFactory(definition32).let {
            module.indexPrimaryType(it)
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(it)
            }
        }
        val qualifier71 = ScopeRegistry.rootScopeQualifier
        val definition33 = BeanDefinition(
                qualifier71,
                CurrencyApi::class,
                null,
                CurrencyRepositoryDefinition,
                Kind.Singleton,
                kotlin.collections.emptyList()
        )
        SingleInstanceFactory(definition33).let {
            module.indexPrimaryType(it)
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(it)
            }
        }
        val qualifier72 = ScopeRegistry.rootScopeQualifier
        val definition34 = BeanDefinition(
                qualifier72,
                TermCalculatorApi::class,
                null,
                CalculatorTermRepositoryDefinition,
                Kind.Singleton,
                kotlin.collections.emptyList()
        )
        SingleInstanceFactory(definition34).let {
            module.indexPrimaryType(it)
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(it)
            }
        }
        val qualifier73 = ScopeRegistry.rootScopeQualifier
        val definition35 = BeanDefinition(
                qualifier73,
                ComputationApi::class,
                null,
                ComputationRepositoryDefinition,
                Kind.Singleton,
                kotlin.collections.emptyList()
        )
        SingleInstanceFactory(definition35).let {
            module.indexPrimaryType(it)
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(it)
            }
        }
        // NewsListService returns to the qualified pair pattern, with
        // NewsListDataSourceLocalDefinition and NewsListDataSourceDefinition as singletons. The
        // blocks alternate between qualified services and unqualified Api types, so a feature's
        // Api entry is not always next to its services.
        val qualifier74 = qualifierFirst()
        val qualifier75 = ScopeRegistry.rootScopeQualifier
        val definition36 = BeanDefinition(
                qualifier75,
                NewsListService::class,
                qualifier74,
                NewsListDataSourceLocalDefinition,
                Kind.Singleton,
                kotlin.collections.emptyList()
        )
        SingleInstanceFactory(definition36).let {
            module.indexPrimaryType(it)
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(it)
            }
        }
        val qualifier76 = qualifierSecond()
        val qualifier77 = ScopeRegistry.rootScopeQualifier
        val definition37 = BeanDefinition(
                qualifier77,
                NewsListService::class,
                qualifier76,
                NewsListDataSourceDefinition,
                Kind.Singleton,
                kotlin.collections.emptyList()
        )
        SingleInstanceFactory(definition37).let {
            module.indexPrimaryType(it)
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(it)
            }
        }
        val qualifier78 = ScopeRegistry.rootScopeQualifier
        val definition38 = BeanDefinition(
                qualifier78,
                NewsApi::class,
                null,
                NewsRepositoryDefinition,
                Kind.Singleton,
                kotlin.collections.emptyList()
        )
        SingleInstanceFactory(definition38).let {
            module.indexPrimaryType(it)
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(it)
            }
        }
        // NewsService is a separate type from NewsListService. Its two keys do not collide with
        // the NewsListService keys even though both use the same pair of qualifiers.
        // NewsStoreLocalDefinition answers qualifierFirst(), and NewsStoreDefinition answers
        // qualifierSecond().
        val qualifier79 = qualifierFirst()
        val qualifier80 = ScopeRegistry.rootScopeQualifier
        val definition39 = BeanDefinition(
                qualifier80,
                NewsService::class,
                qualifier79,
                NewsStoreLocalDefinition,
                Kind.Singleton,
                kotlin.collections.emptyList()
        )
        SingleInstanceFactory(definition39).let {
            module.indexPrimaryType(it)
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(it)
            }
        }
        val qualifier81 = qualifierSecond()
        val qualifier82 = ScopeRegistry.rootScopeQualifier
        val definition40 = BeanDefinition(
                qualifier82,
                NewsService::class,
                qualifier81,
                NewsStoreDefinition,
                Kind.Singleton,
                kotlin.collections.emptyList()
        )
        SingleInstanceFactory(definition40).let {
            module.indexPrimaryType(it)
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(it)
            }
        }
        val qualifier83 = ScopeRegistry.rootScopeQualifier
        val definition41 = BeanDefinition(
                qualifier83,
                LookupApi::class,
                null,
                SearchRepositoryDefinition,
                Kind.Singleton,
                kotlin.collections.emptyList()
        )
        SingleInstanceFactory(definition41).let {
            module.indexPrimaryType(it)
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(it)
            }
        }
        // RegistrationService is registered only under qualifierSecond(), with
        // RegistrationHandlerDefinition. The next block registers RegistrationApi as an
        // unqualified singleton built by SignUpRepositoryDefinition.
        val qualifier84 = qualifierSecond()
        val qualifier85 = ScopeRegistry.rootScopeQualifier
        val definition42 = BeanDefinition(
                qualifier85,
                RegistrationService::class,
                qualifier84,
                RegistrationHandlerDefinition,
                Kind.Singleton,
                kotlin.collections.emptyList()
        )
        SingleInstanceFactory(definition42).let {
            module.indexPrimaryType(it)
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(it)
            }
        }
        val qualifier86 = ScopeRegistry.rootScopeQualifier
        val definition43 = BeanDefinition(
                qualifier86,
                RegistrationApi::class,
                null,
                SignUpRepositoryDefinition,
                Kind.Singleton,
                kotlin.collections.emptyList()
        )
        SingleInstanceFactory(definition43).let {
            module.indexPrimaryType(it)
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(it)
            }
        }
        // ArticleService registers AboutCompanyArticleDefinition under qualifierSecond() before
        // ArticleCacheDefinition under qualifierFirst(). ArticleFetchService below does the same
        // with HowToPayArticleDefinition and ArticleCacheSlotDefinition. The two service types
        // share no keys, so their objects are cached separately.
        val qualifier87 = qualifierSecond()
        val qualifier88 = ScopeRegistry.rootScopeQualifier
        val definition44 = BeanDefinition(
                qualifier88,
                ArticleService::class,
                qualifier87,
                AboutCompanyArticleDefinition,
                Kind.Singleton,
                kotlin.collections.emptyList()
        )
        SingleInstanceFactory(definition44).let {
            module.indexPrimaryType(it)
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(it)
            }
        }
        val qualifier89 = qualifierFirst()
        val qualifier90 = ScopeRegistry.rootScopeQualifier
        val definition45 = BeanDefinition(
                qualifier90,
                ArticleService::class,
                qualifier89,
                ArticleCacheDefinition,
                Kind.Singleton,
                kotlin.collections.emptyList()
        )
        SingleInstanceFactory(definition45).let {
            module.indexPrimaryType(it)
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(it)
            }
        }
        // ArticleApi here and ArticlesApi below are different types, each an unqualified
        // singleton. get<ArticleApi>() and get<ArticlesApi>() resolve to separate entries, and
        // different definitions build their objects.
        val qualifier91 = ScopeRegistry.rootScopeQualifier
        val definition46 = BeanDefinition(
                qualifier91,
                ArticleApi::class,
                null,
                ArticleRepositoryDefinition,
                Kind.Singleton,
                kotlin.collections.emptyList()
        )
        SingleInstanceFactory(definition46).let {
            module.indexPrimaryType(it)
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(it)
            }
        }
        val qualifier92 = qualifierSecond()
        val qualifier93 = ScopeRegistry.rootScopeQualifier
        val definition47 = BeanDefinition(
                qualifier93,
                ArticleFetchService::class,
                qualifier92,
                HowToPayArticleDefinition,
                Kind.Singleton,
                kotlin.collections.emptyList()
        )
        SingleInstanceFactory(definition47).let {
            module.indexPrimaryType(it)
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(it)
            }
        }
        val qualifier94 = qualifierFirst()
        val qualifier95 = ScopeRegistry.rootScopeQualifier
        val definition48 = BeanDefinition(
                qualifier95,
                ArticleFetchService::class,
                qualifier94,
                ArticleCacheSlotDefinition,
                Kind.Singleton,
                kotlin.collections.emptyList()
        )
        SingleInstanceFactory(definition48).let {
            module.indexPrimaryType(it)
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(it)
            }
        }
        val qualifier96 = ScopeRegistry.rootScopeQualifier
        val definition49 = BeanDefinition(
                qualifier96,
                ArticlesApi::class,
                null,
                ArticlesRepositoryDefinition,
                Kind.Singleton,
                kotlin.collections.emptyList()
        )
        SingleInstanceFactory(definition49).let {
            module.indexPrimaryType(it)
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(it)
            }
        }
        // ContactsService puts ContactsDataSourceDefinition under qualifierSecond() before
        // ContactsDataSourceLocalDefinition under qualifierFirst(). ContactsApi follows as an
        // unqualified singleton built by ContactsRepositoryDefinition.
        val qualifier97 = qualifierSecond()
        val qualifier98 = ScopeRegistry.rootScopeQualifier
        val definition50 = BeanDefinition(
                qualifier98,
                ContactsService::class,
                qualifier97,
                ContactsDataSourceDefinition,
                Kind.Singleton,
                kotlin.collections.emptyList()
        )
        SingleInstanceFactory(definition50).let {
            module.indexPrimaryType(it)
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(it)
            }
        }
        val qualifier99 = qualifierFirst()
        val qualifier100 = ScopeRegistry.rootScopeQualifier
        val definition51 = BeanDefinition(
                qualifier100,
                ContactsService::class,
                qualifier99,
                ContactsDataSourceLocalDefinition,
                Kind.Singleton,
                kotlin.collections.emptyList()
        )
        SingleInstanceFactory(definition51).let {
            module.indexPrimaryType(it)
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(it)
            }
        }
        val qualifier101 = ScopeRegistry.rootScopeQualifier
        val definition52 = BeanDefinition(
                qualifier101,
                ContactsApi::class,
                null,
                ContactsRepositoryDefinition,
                Kind.Singleton,
                kotlin.collections.emptyList()
        )
        SingleInstanceFactory(definition52).let {
            module.indexPrimaryType(it)
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(it)
            }
        }
        // LogoutService exists only under qualifierSecond(), with LogoutHandlerDefinition.
        // LogoutApi follows as an unqualified singleton, so the two are looked up in different
        // ways: one with a qualifier, one without.
        val qualifier102 = qualifierSecond()
        val qualifier103 = ScopeRegistry.rootScopeQualifier
        val definition53 = BeanDefinition(
                qualifier103,
                LogoutService::class,
                qualifier102,
                LogoutHandlerDefinition,
                Kind.Singleton,
                kotlin.collections.emptyList()
        )
        SingleInstanceFactory(definition53).let {
            module.indexPrimaryType(it)
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(it)
            }
        }
        val qualifier104 = ScopeRegistry.rootScopeQualifier
        val definition54 = BeanDefinition(
                qualifier104,
                LogoutApi::class,
                null,
                LogoutRepositoryDefinition,
                Kind.Singleton,
                kotlin.collections.emptyList()
        )
        SingleInstanceFactory(definition54).let {
            module.indexPrimaryType(it)
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(it)
            }
        }
        val qualifier105 = ScopeRegistry.rootScopeQualifier
        val definition55 = BeanDefinition(
                qualifier105,
                OnlineOrderApi::class,
                null,
                OrderOnlineRepositoryDefinition,
                Kind.Singleton,
                kotlin.collections.emptyList()
        )
        SingleInstanceFactory(definition55).let {
            module.indexPrimaryType(it)
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(it)
            }
        }
        // MsiApi, built by MSIRepositoryDefinition, is unqualified. MsiService and
        // MsiRequestService above are reachable only with qualifierSecond().
        val qualifier106 = ScopeRegistry.rootScopeQualifier
        val definition56 = BeanDefinition(
                qualifier106,
                MsiApi::class,
                null,
                MSIRepositoryDefinition,
                Kind.Singleton,
                kotlin.collections.emptyList()
        )
        SingleInstanceFactory(definition56).let {
            module.indexPrimaryType(it)
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(it)
            }
        }
        val qualifier107 = ScopeRegistry.rootScopeQualifier
        val definition57 = BeanDefinition(
                qualifier107,
                SecretWordApi::class,
                null,
                SecretWordRepositoryDefinition,
                Kind.Singleton,
                kotlin.collections.emptyList()
        )
        SingleInstanceFactory(definition57).let {
            module.indexPrimaryType(it)
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(it)
            }
        }
        // UserInfoService puts UserInfoDataSourceDefinition under qualifierSecond() first and
        // UserInfoDataSourceLocalDefinition under qualifierFirst() next. UserApi then follows as
        // an unqualified singleton built by UserInfoRepositoryDefinition.
        val qualifier108 = qualifierSecond()
        val qualifier109 = ScopeRegistry.rootScopeQualifier
        val definition58 = BeanDefinition(
                qualifier109,
                UserInfoService::class,
                qualifier108,
                UserInfoDataSourceDefinition,
                Kind.Singleton,
                kotlin.collections.emptyList()
        )
        SingleInstanceFactory(definition58).let {
            module.indexPrimaryType(it)
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(it)
            }
        }
        val qualifier110 = qualifierFirst()
        val qualifier111 = ScopeRegistry.rootScopeQualifier
        val definition59 = BeanDefinition(
                qualifier111,
                UserInfoService::class,
                qualifier110,
                UserInfoDataSourceLocalDefinition,
                Kind.Singleton,
                kotlin.collections.emptyList()
        )
        SingleInstanceFactory(definition59).let {
            module.indexPrimaryType(it)
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(it)
            }
        }
        val qualifier112 = ScopeRegistry.rootScopeQualifier
        val definition60 = BeanDefinition(
                qualifier112,
                UserApi::class,
                null,
                UserInfoRepositoryDefinition,
                Kind.Singleton,
                kotlin.collections.emptyList()
        )
        SingleInstanceFactory(definition60).let {
            module.indexPrimaryType(it)
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(it)
            }
        }
        // FileDownloadApi is registered under its own class with no secondary types. A lookup by any
        // interface it implements does not reach this entry. It is found only as FileDownloadApi
        // together with qualifierSecond().
        val qualifier113 = qualifierSecond()
        val qualifier114 = ScopeRegistry.rootScopeQualifier
        val definition61 = BeanDefinition(
                qualifier114,
                FileDownloadApi::class,
                qualifier113,
                FileDownloadApiDefinition,
                Kind.Singleton,
                kotlin.collections.emptyList()
        )
        SingleInstanceFactory(definition61).let {
            module.indexPrimaryType(it)
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(it)
            }
        }
        // DownloadFileRepositoryImpl is registered by its concrete class under qualifierSecond(),
        // with no interface as primary or secondary type. Only a lookup that names this class and
        // passes that qualifier, such as get<DownloadFileRepositoryImpl>(qualifierSecond()),
        // reaches this singleton.
        val qualifier115 = qualifierSecond()
        val qualifier116 = ScopeRegistry.rootScopeQualifier
        val definition62 = BeanDefinition(
                qualifier116,
                DownloadFileRepositoryImpl::class,
                qualifier115,
                DownloadFileRepositoryDefinition,
                Kind.Singleton,
                kotlin.collections.emptyList()
        )
        SingleInstanceFactory(definition62).let {
            module.indexPrimaryType(it)
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(it)
            }
        }
        // DownloadFileApi is an unqualified singleton while DataSourcePairApi above is an unqualified factory.
        // One is shared across the container and the other is rebuilt on every lookup.
        val qualifier117 = ScopeRegistry.rootScopeQualifier
        val definition63 = BeanDefinition(
                qualifier117,
                DownloadFileApi::class,
                null,
                DownloadFileApiDefinition,
                Kind.Singleton,
                kotlin.collections.emptyList()
        )
        SingleInstanceFactory(definition63).let {
            module.indexPrimaryType(it)
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(it)
            }
        }
        // OrderClientService has both qualifiers. The OrderConditions, OrderSubject,
        // OrderAdditional, OrderAgreement and OrderConfirmation services and the Unit-result services
        // that follow are registered only under qualifierSecond().
        val qualifier118 = qualifierFirst()
        val qualifier119 = ScopeRegistry.rootScopeQualifier
        val definition64 = BeanDefinition(
                qualifier119,
                OrderClientService::class,
                qualifier118,
                OrderClientDataSourceLocalDefinition,
                Kind.Singleton,
                kotlin.collections.emptyList()
        )
        SingleInstanceFactory(definition64).let {
            module.indexPrimaryType(it)
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(it)
            }
        }
        // Second OrderClientService singleton, built by OrderClientDataSourceDefinition. It is
        // cached apart from the qualifierFirst() object made by
        // OrderClientDataSourceLocalDefinition.
        val qualifier120 = qualifierSecond()
        val qualifier121 = ScopeRegistry.rootScopeQualifier
        val definition65 = BeanDefinition(
                qualifier121,
                OrderClientService::class,
                qualifier120,
                OrderClientDataSourceDefinition,
                Kind.Singleton,
                kotlin.collections.emptyList()
        )
        SingleInstanceFactory(definition65).let {
            module.indexPrimaryType(it)
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(it)
            }
        }
        // SetOrderClientService, SetOrderConditionsService, SetOrderSubjectService,
        // SetOrderAdditionallyService, SetOrderAgreementService, DeleteOrderFileService,
        // OrderSmsService, QuestionnaireGraphicAgreementService and SignOrderService are all
        // single-qualifier singletons under qualifierSecond(), each cached once per container.
        val qualifier122 = qualifierSecond()
        val qualifier123 = ScopeRegistry.rootScopeQualifier
        val definition66 = BeanDefinition(
                qualifier123,
                SetOrderClientService::class,
                qualifier122,
                SetOrderClientHandlerDefinition,
                Kind.Singleton,
                kotlin.collections.emptyList()
        )
        SingleInstanceFactory(definition66).let {
            module.indexPrimaryType(it)
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(it)
            }
        }
        // OrderConditionsService and SetOrderConditionsService are separate types with separate
        // keys, served by GetOrderConditionsHandlerDefinition and
        // SetOrderConditionsHandlerDefinition. Replacing the handler for one leaves the other
        // entry untouched. The Subject, Additional and Agreement pairs below follow the same
        // split.
        val qualifier124 = qualifierSecond()
        val qualifier125 = ScopeRegistry.rootScopeQualifier
        val definition67 = BeanDefinition(
                qualifier125,
                OrderConditionsService::class,
                qualifier124,
                GetOrderConditionsHandlerDefinition,
                Kind.Singleton,
                kotlin.collections.emptyList()
        )
        SingleInstanceFactory(definition67).let {
            module.indexPrimaryType(it)
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(it)
            }
        }
        val qualifier126 = qualifierSecond()
        val qualifier127 = ScopeRegistry.rootScopeQualifier
        val definition68 = BeanDefinition(
                qualifier127,
                SetOrderConditionsService::class,
                qualifier126,
                SetOrderConditionsHandlerDefinition,
                Kind.Singleton,
                kotlin.collections.emptyList()
        )
        SingleInstanceFactory(definition68).let {
            module.indexPrimaryType(it)
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(it)
            }
        }
        val qualifier128 = qualifierSecond()
        val qualifier129 = ScopeRegistry.rootScopeQualifier
        val definition69 = BeanDefinition(
                qualifier129,
                OrderSubjectService::class,
                qualifier128,
                GetOrderSubjectHandlerDefinition,
                Kind.Singleton,
                kotlin.collections.emptyList()
        )
        SingleInstanceFactory(definition69).let {
            module.indexPrimaryType(it)
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(it)
            }
        }
        val qualifier130 = qualifierSecond()
        val qualifier131 = ScopeRegistry.rootScopeQualifier
        val definition70 = BeanDefinition(
                qualifier131,
                SetOrderSubjectService::class,
                qualifier130,
                SetOrderSubjectHandlerDefinition,
                Kind.Singleton,
                kotlin.collections.emptyList()
        )
        SingleInstanceFactory(definition70).let {
            module.indexPrimaryType(it)
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(it)
            }
        }
        val qualifier132 = qualifierSecond()
        val qualifier133 = ScopeRegistry.rootScopeQualifier
        val definition71 = BeanDefinition(
                qualifier133,
                OrderAdditionalService::class,
                qualifier132,
                GetOrderAdditionallyHandlerDefinition,
                Kind.Singleton,
                kotlin.collections.emptyList()
        )
        SingleInstanceFactory(definition71).let {
            module.indexPrimaryType(it)
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(it)
            }
        }
        val qualifier134 = qualifierSecond()
        val qualifier135 = ScopeRegistry.rootScopeQualifier
        val definition72 = BeanDefinition(
                qualifier135,
                SetOrderAdditionallyService::class,
                qualifier134,
                SetOrderAdditionallyHandlerDefinition,
                Kind.Singleton,
                kotlin.collections.emptyList()
        )
        SingleInstanceFactory(definition72).let {
            module.indexPrimaryType(it)
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(it)
            }
        }
        val qualifier136 = qualifierSecond()
        val qualifier137 = ScopeRegistry.rootScopeQualifier
        val definition73 = BeanDefinition(
                qualifier137,
                OrderAgreementService::class,
                qualifier136,
                GetOrderAgreementHandlerDefinition,
                Kind.Singleton,
                kotlin.collections.emptyList()
        )
        SingleInstanceFactory(definition73).let {
            module.indexPrimaryType(it)
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(it)
            }
        }
        val qualifier138 = qualifierSecond()
        val qualifier139 = ScopeRegistry.rootScopeQualifier
        val definition74 = BeanDefinition(
                qualifier139,
                SetOrderAgreementService::class,
                qualifier138,
                SetOrderAgreementHandlerDefinition,
                Kind.Singleton,
                kotlin.collections.emptyList()
        )
        SingleInstanceFactory(definition74).let {
            module.indexPrimaryType(it)
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(it)
            }
        }
        // CarMarkService is registered only under qualifierSecond(), with
        // CarMarkHandlerDefinition. CarMarkApi is registered near the end as an unqualified
        // singleton built by CarMarkRepositoryDefinition.
        val qualifier140 = qualifierSecond()
        val qualifier141 = ScopeRegistry.rootScopeQualifier
        val definition75 = BeanDefinition(
                qualifier141,
                CarMarkService::class,
                qualifier140,
                CarMarkHandlerDefinition,
                Kind.Singleton,
                kotlin.collections.emptyList()
        )
        SingleInstanceFactory(definition75).let {
            module.indexPrimaryType(it)
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(it)
            }
        }
        // UploadFileService has a single qualifierSecond() singleton from
        // FileUploadHandlerDefinition. A lookup with qualifierFirst() or with no qualifier finds
        // nothing for this type in this module.
        val qualifier142 = qualifierSecond()
        val qualifier143 = ScopeRegistry.rootScopeQualifier
        val definition76 = BeanDefinition(
                qualifier143,
                UploadFileService::class,
                qualifier142,
                FileUploadHandlerDefinition,
                Kind.Singleton,
                kotlin.collections.emptyList()
        )
        SingleInstanceFactory(definition76).let {
            module.indexPrimaryType(it)
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(it)
            }
        }
        val qualifier144 = qualifierSecond()
        val qualifier145 = ScopeRegistry.rootScopeQualifier
        val definition77 = BeanDefinition(
                qualifier145,
                DeleteOrderFileService::class,
                qualifier144,
                DeleteOrderFileHandlerDefinition,
                Kind.Singleton,
                kotlin.collections.emptyList()
        )
        SingleInstanceFactory(definition77).let {
            module.indexPrimaryType(it)
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(it)
            }
        }
        val qualifier146 = qualifierSecond()
        val qualifier147 = ScopeRegistry.rootScopeQualifier
        val definition78 = BeanDefinition(
                qualifier147,
                OrderSmsService::class,
                qualifier146,
                OrderSmsHandlerDefinition,
                Kind.Singleton,
                kotlin.collections.emptyList()
        )
        SingleInstanceFactory(definition78).let {
            module.indexPrimaryType(it)
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(it)
            }
        }
        val qualifier148 = qualifierSecond()
        val qualifier149 = ScopeRegistry.rootScopeQualifier
        val definition79 = BeanDefinition(
                qualifier149,
                OrderConfirmationService::class,
                qualifier148,
                OrderConfirmationHandlerDefinition,
                Kind.Singleton,
                kotlin.collections.emptyList()
        )
        SingleInstanceFactory(definition79).let {
            module.indexPrimaryType(it)
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(it)
            }
        }
        // QuestionnaireDetailsService puts ApiQuestionnaireDetailsDataSourceDefinition under
        // qualifierSecond() and QuestionnaireDetailsLocalDataSourceDefinition under
        // qualifierFirst(). QuestionnaireGraphicService and QuestionnaireSignService below follow
        // this order.
        val qualifier150 = qualifierSecond()
        val qualifier151 = ScopeRegistry.rootScopeQualifier
        val definition80 = BeanDefinition(
                qualifier151,
                QuestionnaireDetailsService::class,
                qualifier150,
                ApiQuestionnaireDetailsDataSourceDefinition,
                Kind.Singleton,
                kotlin.collections.emptyList()
        )
        SingleInstanceFactory(definition80).let {
            module.indexPrimaryType(it)
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(it)
            }
        }
        val qualifier152 = qualifierFirst()
        val qualifier153 = ScopeRegistry.rootScopeQualifier
        val definition81 = BeanDefinition(
                qualifier153,
                QuestionnaireDetailsService::class,
                qualifier152,
                QuestionnaireDetailsLocalDataSourceDefinition,
                Kind.Singleton,
                kotlin.collections.emptyList()
        )
        SingleInstanceFactory(definition81).let {
            module.indexPrimaryType(it)
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(it)
            }
        }
        val qualifier154 = qualifierSecond()
        val qualifier155 = ScopeRegistry.rootScopeQualifier
        val definition82 = BeanDefinition(
                qualifier155,
                QuestionnaireGraphicService::class,
                qualifier154,
                ApiQuestionnaireGraphicDataSourceDefinition,
                Kind.Singleton,
                kotlin.collections.emptyList()
        )
        SingleInstanceFactory(definition82).let {
            module.indexPrimaryType(it)
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(it)
            }
        }
        val qualifier156 = qualifierFirst()
        val qualifier157 = ScopeRegistry.rootScopeQualifier
        val definition83 = BeanDefinition(
                qualifier157,
                QuestionnaireGraphicService::class,
                qualifier156,
                QuestionnaireGraphicLocalDataSourceDefinition,
                Kind.Singleton,
                kotlin.collections.emptyList()
        )
        SingleInstanceFactory(definition83).let {
            module.indexPrimaryType(it)
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(it)
            }
        }
        // QuestionnaireGraphicAgreementService is a different type from
        // QuestionnaireGraphicService, so sharing qualifierSecond() with it causes no key clash.
        val qualifier158 = qualifierSecond()
        val qualifier159 = ScopeRegistry.rootScopeQualifier
        val definition84 = BeanDefinition(
                qualifier159,
                QuestionnaireGraphicAgreementService::class,
                qualifier158,
                QuestionnaireGraphicAgreementHandlerDefinition,
                Kind.Singleton,
                kotlin.collections.emptyList()
        )
        SingleInstanceFactory(definition84).let {
            module.indexPrimaryType(it)
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(it)
            }
        }
        val qualifier160 = qualifierSecond()
        val qualifier161 = ScopeRegistry.rootScopeQualifier
        val definition85 = BeanDefinition(
                qualifier161,
                QuestionnaireSignService::class,
                qualifier160,
                ApiQuestionnaireSignDataSourceDefinition,
                Kind.Singleton,
                kotlin.collections.emptyList()
        )
        SingleInstanceFactory(definition85).let {
            module.indexPrimaryType(it)
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(it)
            }
        }
        // QuestionnaireSignService's qualifierFirst() entry is backed by
        // QuestionnaireSignContractsLocalDataSourceDefinition. Its qualifierSecond() entry is
        // backed by ApiQuestionnaireSignDataSourceDefinition.
        val qualifier162 = qualifierFirst()
        val qualifier163 = ScopeRegistry.rootScopeQualifier
        val definition86 = BeanDefinition(
                qualifier163,
                QuestionnaireSignService::class,
                qualifier162,
                QuestionnaireSignContractsLocalDataSourceDefinition,
                Kind.Singleton,
                kotlin.collections.emptyList()
        )
        SingleInstanceFactory(definition86).let {
            module.indexPrimaryType(it)
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(it)
            }
        }
        val qualifier164 = qualifierSecond()
        val qualifier165 = ScopeRegistry.rootScopeQualifier
        val definition87 = BeanDefinition(
                qualifier165,
                SignOrderService::class,
                qualifier164,
                SignOrderHandlerDefinition,
                Kind.Singleton,
                kotlin.collections.emptyList()
        )
        SingleInstanceFactory(definition87).let {
            module.indexPrimaryType(it)
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(it)
            }
        }
        // QuestionnaireRequisitesService has only the qualifierSecond() entry, unlike the Details,
        // Graphic and Sign services, which also answer qualifierFirst().
        val qualifier166 = qualifierSecond()
        val qualifier167 = ScopeRegistry.rootScopeQualifier
        val definition88 = BeanDefinition(
                qualifier167,
                QuestionnaireRequisitesService::class,
                qualifier166,
                ApiQuestionnaireRequisitesDataSourceDefinition,
                Kind.Singleton,
                kotlin.collections.emptyList()
        )
        SingleInstanceFactory(definition88).let {
            module.indexPrimaryType(it)
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(it)
            }
        }
        // OrderQuestionnaireApi is backed by OrderRepositoryDefinition. To find what
        // get<OrderQuestionnaireApi>() runs, search by the type, not the definition name.
        val qualifier168 = ScopeRegistry.rootScopeQualifier
        val definition89 = BeanDefinition(
                qualifier168,
                OrderQuestionnaireApi::class,
                null,
                OrderRepositoryDefinition,
                Kind.Singleton,
                kotlin.collections.emptyList()
        )
        SingleInstanceFactory(definition89).let {
            module.indexPrimaryType(it)
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(it)
            }
        }
        val qualifier169 = ScopeRegistry.rootScopeQualifier
        val definition90 = BeanDefinition(
                qualifier169,
                CarMarkApi::class,
                null,
                CarMarkRepositoryDefinition,
                Kind.Singleton,
                kotlin.collections.emptyList()
        )
        SingleInstanceFactory(definition90).let {
            module.indexPrimaryType(it)
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(it)
            }
        }
        // ProductOfferService is the last pair: ProductOfferDataSourceDefinition under
        // qualifierSecond(), then ProductOfferDataSourceLocalDefinition under qualifierFirst().
        // ProductOfferApi follows unqualified.
        val qualifier170 = qualifierSecond()
        val qualifier171 = ScopeRegistry.rootScopeQualifier
        val definition91 = BeanDefinition(
                qualifier171,
                ProductOfferService::class,
                qualifier170,
                ProductOfferDataSourceDefinition,
                Kind.Singleton,
                kotlin.collections.emptyList()
        )
        SingleInstanceFactory(definition91).let {
            module.indexPrimaryType(it)
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(it)
            }
        }
        val qualifier172 = qualifierFirst()
        val qualifier173 = ScopeRegistry.rootScopeQualifier
        val definition92 = BeanDefinition(
                qualifier173,
                ProductOfferService::class,
                qualifier172,
                ProductOfferDataSourceLocalDefinition,
                Kind.Singleton,
                kotlin.collections.emptyList()
        )
        SingleInstanceFactory(definition92).let {
            module.indexPrimaryType(it)
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(it)
            }
        }
        val qualifier174 = ScopeRegistry.rootScopeQualifier
        val definition93 = BeanDefinition(
                qualifier174,
                ProductOfferApi::class,
                null,
                ProductOfferRepositoryDefinition,
                Kind.Singleton,
                kotlin.collections.emptyList()
        )
        // This is the last registration. When invoke returns, the module holds every mapping and,
        // if flagged, every queued singleton. Koin acts on these once the module is loaded.
        SingleInstanceFactory(definition93).let {
            module.indexPrimaryType(it)
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(it)
            }
        }
    }
}

// Koin 3.1.6 has no indexPrimaryType, _createdAtStart or prepareForCreationAtStart (Koin 3.2's names
// used above): it indexes a factory through saveMapping and queues an eager single in eagerInstances.
private fun Module.indexPrimaryType(factory: InstanceFactory<*>) = saveMapping(
        indexKey(factory.beanDefinition.primaryType, factory.beanDefinition.qualifier, factory.beanDefinition.scopeQualifier),
        factory
)

/**
 * Reads the module's createdAtStart property, the flag given when the Module was constructed. As a
 * getter with no backing field, it is evaluated on each read.
 */
private val Module._createdAtStart: Boolean
    get() = createdAtStart

/**
 * The parameter type is SingleInstanceFactory, so the compiler rejects the FactoryInstanceFactory
 * wrappers. Only the singleton blocks call this helper.
 */
private fun Module.prepareForCreationAtStart(factory: SingleInstanceFactory<*>) {
    // Adding the factory to eagerInstances is all the queuing takes. Koin builds the queued
    // singletons later, when it creates its eager instances after the modules are loaded.
    eagerInstances.add(factory)
}
