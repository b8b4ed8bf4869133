/*
 * Registers the app's data mappers in a Koin module, each as a lazily created singleton stored
 * under the shared star-projected Mapper type and told apart only by a string qualifier. Callers
 * resolve a mapper by asking for that type with the matching name and then cast it to its concrete
 * input and output types. FieldsMapper is the one shared dependency: six other mappers receive the
 * same instance through the container, so it must remain registered under exactly that name.
 */
package com.app.microleasing.di

import com.app.microleasing.data.mapper.ActMapper
import com.app.microleasing.data.mapper.AgreementContentMapper
import com.app.microleasing.data.mapper.ArticleMapper
import com.app.microleasing.data.mapper.CarMarkMapper
import com.app.microleasing.data.mapper.ConsentMapper
import com.app.microleasing.data.mapper.FieldsMapper
import com.app.microleasing.data.mapper.LoginResultMapper
import com.app.microleasing.data.mapper.OfficeInfoMapper
import com.app.microleasing.data.mapper.OrderAdditionallyMapper
import com.app.microleasing.data.mapper.OrderAgreementMapper
import com.app.microleasing.data.mapper.OrderClientMapper
import com.app.microleasing.data.mapper.OrderConditionsMapper
import com.app.microleasing.data.mapper.OrderOnlineMapper
import com.app.microleasing.data.mapper.OrderSubjectMapper
import com.app.microleasing.data.mapper.ProductOfferMapper
import com.app.microleasing.data.mapper.QuestionnaireDetailsMapper
import com.app.microleasing.data.mapper.QuestionnaireGraphicMapper
import com.app.microleasing.data.mapper.QuestionnaireRequisitesInfoMapper
import com.app.microleasing.data.mapper.QuestionnaireSignContractsMapper
import com.app.microleasing.data.mapper.QuestionnaireSignMapper
import com.app.microleasing.data.mapper.SecretWordChangeMapper
import com.app.microleasing.data.mapper.SecretWordInfoMapper
import com.app.microleasing.data.mapper.SecretWordMapper
import com.app.microleasing.data.mapper.SecretWordRequestMapper
import com.app.microleasing.data.mapper.SetOrderAdditionalMapper
import com.app.microleasing.data.mapper.SetOrderAgreementMapper
import com.app.microleasing.data.mapper.SetOrderClientMapper
import com.app.microleasing.data.mapper.SetOrderConditionsMapper
import com.app.microleasing.data.mapper.SetOrderSubjectMapper
import org.koin.dsl.module

/**
 * Binding every mapper as Mapper<*, *> puts them all under one type key, so the qualifier strings
 * below must stay unique and callers must cast the result themselves.
 */
private typealias Mapper = com.app.microleasing.data.mapper.Mapper<*, *>

/**
 * Declaration order inside the module does not matter for dependencies, because Koin resolves each
 * get call only when that singleton is first requested.
 */
val mapperModule = module {

    single<Mapper>(named("OrderOnlineMapper")) {
        OrderOnlineMapper()
    }

    // Shared by six mappers in this module; renaming this qualifier breaks each
    // get(named("FieldsMapper")) lookup at resolution time rather than at compile time.
    single<Mapper>(named("FieldsMapper")) {
        FieldsMapper()
    }

    single<Mapper>(named("OrderClientMapper")) {
        // Receives the FieldsMapper singleton, so this mapper and the other five that depend on it
        // all share one instance.
        OrderClientMapper(get(named("FieldsMapper")))
    }

    single<Mapper>(named("SetOrderClientMapper")) {
        SetOrderClientMapper()
    }

    single<Mapper>(named("OrderConditionsMapper")) {
        OrderConditionsMapper(get(named("FieldsMapper")))
    }

    single<Mapper>(named("SetOrderConditionsMapper")) {
        SetOrderConditionsMapper()
    }

    single<Mapper>(named("OrderSubjectMapper")) {
        OrderSubjectMapper(get(named("FieldsMapper")))
    }

    single<Mapper>(named("SetOrderSubjectMapper")) {
        SetOrderSubjectMapper()
    }

    single<Mapper>(named("OrderAdditionallyMapper")) {
        OrderAdditionallyMapper(get(named("FieldsMapper")))
    }

    // The qualifier reads "Additionally" while the class is SetOrderAdditionalMapper, so lookups
    // must use this string, not the class name.
    single<Mapper>(named("SetOrderAdditionallyMapper")) {
        SetOrderAdditionalMapper()
    }

    single<Mapper>(named("OrderAgreementMapper")) {
        OrderAgreementMapper(get(named("FieldsMapper")))
    }

    single<Mapper>(named("SetOrderAgreementMapper")) {
        SetOrderAgreementMapper()
    }

    single<Mapper>(named("CarMarkMapper")) {
        CarMarkMapper()
    }

    single<Mapper>(named("SecretWordInfoMapper")) {
        SecretWordInfoMapper()
    }

    single<Mapper>(named("SecretWordRequestMapper")) {
        SecretWordRequestMapper()
    }

    // Registered as "SecretWordResponseMapper" although the class is SecretWordMapper; consumers
    // resolve it by the qualifier string.
    single<Mapper>(named("SecretWordResponseMapper")) {
        SecretWordMapper()
    }

    single<Mapper>(named("SecretWordChangeMapper")) {
        SecretWordChangeMapper()
    }

    single<Mapper>(named("QuestionnaireDetailsMapper")) {
        QuestionnaireDetailsMapper()
    }

    single<Mapper>(named("QuestionnaireGraphicMapper")) {
        QuestionnaireGraphicMapper()
    }

    single<Mapper>(named("QuestionnaireSignContractsMapper")) {
        // Uses the same FieldsMapper instance as the order mappers above it.
        QuestionnaireSignContractsMapper(get(named("FieldsMapper")))
    }

    single<Mapper>(named("QuestionnaireSignMapper")) {
        QuestionnaireSignMapper()
    }

    single<Mapper>(named("QuestionnaireRequisitesInfoMapper")) {
        QuestionnaireRequisitesInfoMapper()
    }

    single<Mapper>(named("ActMapper")) {
        ActMapper()
    }

    single<Mapper>(named("ProductOfferMapper")) {
        ProductOfferMapper()
    }

    single<Mapper>(named("OfficeInfoMapper")) {
        OfficeInfoMapper()
    }

    single<Mapper>(named("LoginResultMapper")) {
        LoginResultMapper()
    }

    single<Mapper>(named("ArticleMapper")) {
        ArticleMapper()
    }

    single<Mapper>(named("ConsentMapper")) {
        ConsentMapper()
    }

    // Like the other singles, this mapper is built only on first request and then reused for the
    // life of the Koin container.
    single<Mapper>(named("AgreementContentMapper")) {
        AgreementContentMapper()
    }

}
