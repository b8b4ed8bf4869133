/*
 * Wires the app's use cases, mappers, a field validator and calculator state into a Koin module,
 * so a screen or view model can ask the container for a ready object instead of building its
 * dependency graph itself. Koin runs each definition on the first request for its type. Inside a
 * definition, a plain get() resolves a constructor argument by its declared type, and
 * get(named(...)) resolves the definition registered under that exact qualifier. The container
 * keeps each instance for its lifetime, so a use case, and the repository or mapper it received,
 * is shared by every consumer.
 */
package com.app.microleasing.di

import calculator.CalculatorState
import com.app.microleasing.data.mapper.ApplicationMapper
import com.app.microleasing.data.mapper.BannerModelMapper
import com.app.microleasing.data.mapper.CalculatorModelMapper
import com.app.microleasing.data.mapper.ComputationModelMapper
import com.app.microleasing.data.mapper.CurrencyModelMapper
import com.app.microleasing.data.mapper.MSIMapper
import com.app.microleasing.data.mapper.MSIRequestMapper
import com.app.microleasing.data.mapper.OrderOnlineMapper
import com.app.microleasing.data.mapper.RequestMapper
import com.app.microleasing.data.mapper.SecretWordMapper
import com.app.microleasing.data.mapper.SubjectChoiceModelMapper
import com.app.microleasing.data.usecase.AboutCompanyUseCase
import com.app.microleasing.data.usecase.AgreementContentUseCase
import com.app.microleasing.data.usecase.ApplicationUseCase
import com.app.microleasing.data.usecase.BannerUseCase
import com.app.microleasing.data.usecase.CalculatorUseCase
import com.app.microleasing.data.usecase.ComputationUseCase
import com.app.microleasing.data.usecase.ConsentsUseCase
import com.app.microleasing.data.usecase.ContactsUseCase
import com.app.microleasing.data.usecase.ContractUseCase
import com.app.microleasing.data.usecase.CurrencyUseCase
import com.app.microleasing.data.usecase.DeleteOrderFileUseCase
import com.app.microleasing.data.usecase.GetCarMarkUseCase
import com.app.microleasing.data.usecase.GetOrderAdditionallyUseCase
import com.app.microleasing.data.usecase.GetOrderAgreementUseCase
import com.app.microleasing.data.usecase.GetOrderClientUseCase
import com.app.microleasing.data.usecase.GetOrderSmsUseCase
import com.app.microleasing.data.usecase.GetOrderSubjectUseCase
import com.app.microleasing.data.usecase.InsurerUseCase
import com.app.microleasing.data.usecase.LoginUseCase
import com.app.microleasing.data.usecase.LogoutUseCase
import com.app.microleasing.data.usecase.MSIUseCase
import com.app.microleasing.data.usecase.NewsDetailsUseCase
import com.app.microleasing.data.usecase.NewsListByTypeUseCase
import com.app.microleasing.data.usecase.NewsListUseCase
import com.app.microleasing.data.usecase.OrderConditionsUseCase
import com.app.microleasing.data.usecase.OrderConfirmationUseCase
import com.app.microleasing.data.usecase.OrderOnlineUseCase
import com.app.microleasing.data.usecase.PaymentInfoUseCase
import com.app.microleasing.data.usecase.ProductOfferUseCase
import com.app.microleasing.data.usecase.QuestionnaireDetailsUseCase
import com.app.microleasing.data.usecase.QuestionnaireGraphicAgreementUseCase
import com.app.microleasing.data.usecase.QuestionnaireGraphicUseCase
import com.app.microleasing.data.usecase.QuestionnaireRequisitesInfoUseCase
import com.app.microleasing.data.usecase.QuestionnaireSignContractsUseCase
import com.app.microleasing.data.usecase.QuestionnaireSignUseCase
import com.app.microleasing.data.usecase.QuestionnaireUseCase
import com.app.microleasing.data.usecase.SecretWordUseCase
import com.app.microleasing.data.usecase.SetOrderAdditionallyUseCase
import com.app.microleasing.data.usecase.SetOrderAgreementUseCase
import com.app.microleasing.data.usecase.SetOrderClientUseCase
import com.app.microleasing.data.usecase.SetOrderConditionsUseCase
import com.app.microleasing.data.usecase.SetOrderSubjectUseCase
import com.app.microleasing.data.usecase.SignUpUseCase
import com.app.microleasing.data.usecase.SubjectUseCase
import com.app.microleasing.data.usecase.TermUseCase
import com.app.microleasing.data.usecase.UploadOrderFileUseCase
import com.app.microleasing.data.usecase.UserInfoUseCase
import com.app.microleasing.data.usecase.VerificationUseCase
import org.koin.dsl.module
import user.UserInfoModel
import app.validation.FieldValidator
import usecase.GetFileUseCase

/**
 * All definitions of this module are registered as singletons.
 */
val useCaseModule = module {
    // The context is resolved from the container like any other dependency, so a context
    // definition must already be registered, for example by Koin's Android start-up. Without one,
    // the first request for this use case fails.
    single<QuestionnaireUseCase> { QuestionnaireUseCase(repository = get(), context = get()) }
    single<LoginUseCase> { LoginUseCase(repository = get()) }
    single<VerificationUseCase> { VerificationUseCase(repository = get()) }
    // A qualified get matches only a definition declared with the same named qualifier. A mapper
    // registered by type alone, like those near the end of this module, cannot satisfy it. A
    // misspelled name shows up as a resolution error on first request, not at compile time.
    single<AgreementContentUseCase> { AgreementContentUseCase(repository = get(), mapper = get(named("AgreementContentMapper"))) }
    // This definition argument takes a prebuilt definition value instead of an inline lambda. How
    // this use case is built, and which dependencies it pulls, is therefore changed in that value
    // rather than here. The same holds for the other definitions passed this way below.
    single<ConsentsUseCase>(definition = ConsentsUseCaseFactory)
    single<ContractUseCase>(definition = ContractUseCaseFactory)
    single<NewsListUseCase>(definition = NewsListUseCaseFactory)
    single<NewsListByTypeUseCase>(definition = NewsListByTypeUseCaseFactory)
    single<NewsDetailsUseCase>(definition = NewsDetailsUseCaseFactory)
    single<BannerUseCase> { BannerUseCase(repository = get()) }
    single<SignUpUseCase> { SignUpUseCase(repository = get()) }
    single<InsurerUseCase> { InsurerUseCase(repository = get()) }
    single<AboutCompanyUseCase> { AboutCompanyUseCase(repository = get()) }
    single<PaymentInfoUseCase> { PaymentInfoUseCase(repository = get(), mapper = get(named("ArticleMapper"))) }
    single<ContactsUseCase> { ContactsUseCase(repository = get(), mapper = get(named("OfficeInfoMapper"))) }
    // The five arguments are positional, and each get() resolves from the type of the constructor
    // parameter it fills. Reordering or retyping that constructor changes what is injected with no
    // edit needed here.
    single<LogoutUseCase> { LogoutUseCase(get(), get(), get(), get(), get()) }
    single<ApplicationUseCase> { ApplicationUseCase(repository = get()) }
    single<CalculatorUseCase> { CalculatorUseCase(repository = get()) }
    single<SubjectUseCase> { SubjectUseCase(repository = get()) }
    single<CurrencyUseCase> { CurrencyUseCase(repository = get()) }
    single<TermUseCase> { TermUseCase(repository = get()) }
    single<ComputationUseCase> { ComputationUseCase(repository = get()) }
    // All order use cases below that take OrderQuestionnaireApi share one repository instance, so a
    // value one of them sets through it is visible to the others.
    single<UserInfoUseCase> { UserInfoUseCase(repository = get()) }
    // Built with no arguments and kept as one instance, so any state the model holds is the same
    // object for every class that injects it.
    single<UserInfoModel> { UserInfoModel() }
    single<OrderOnlineUseCase> { OrderOnlineUseCase(repository = get(), mapper = get(named("OrderOnlineMapper"))) }
    single<MSIUseCase> { MSIUseCase(repositoryMsi = get()) }
    // The first argument is resolved by type and the four qualified mappers by position. If two of
    // these mappers share a type, swapping their names silently injects the wrong one. If their
    // types differ, a swap fails at resolution on first request.
    single<SecretWordUseCase> { SecretWordUseCase(get(), get(named("SecretWordResponseMapper")), get(named("SecretWordInfoMapper")), get(named("SecretWordChangeMapper")), get(named("SecretWordRequestMapper"))) }
    // The getter and setter use cases for each order step resolve different qualifiers, so the
    // mapper that reads a step is never the one that writes it. Each qualifier needs its own
    // registered definition.
    single<GetOrderClientUseCase> { GetOrderClientUseCase(repository = get(), orderClientResponseMapper = get(named("OrderClientMapper"))) }
    single<SetOrderClientUseCase> { SetOrderClientUseCase(repository = get(), orderClientRequestMapper = get(named("SetOrderClientMapper"))) }
    single<OrderConditionsUseCase> { OrderConditionsUseCase(repository = get(), orderConditionsResponseMapper = get(named("OrderConditionsMapper"))) }
    single<SetOrderConditionsUseCase> { SetOrderConditionsUseCase(repository = get(), mapper = get(named("SetOrderConditionsMapper"))) }
    single<GetOrderSubjectUseCase> { GetOrderSubjectUseCase(repository = get(), mapper = get(named("OrderSubjectMapper"))) }
    single<SetOrderSubjectUseCase> { SetOrderSubjectUseCase(repository = get(), mapper = get(named("SetOrderSubjectMapper"))) }
    single<GetOrderAdditionallyUseCase> { GetOrderAdditionallyUseCase(repository = get(), mapper = get(named("OrderAdditionallyMapper"))) }
    single<SetOrderAdditionallyUseCase> { SetOrderAdditionallyUseCase(repository = get(), mapper = get(named("SetOrderAdditionallyMapper"))) }
    single<GetOrderAgreementUseCase> { GetOrderAgreementUseCase(repository = get(), mapper = get(named("OrderAgreementMapper"))) }
    single<SetOrderAgreementUseCase> { SetOrderAgreementUseCase(repository = get(), mapper = get(named("SetOrderAgreementMapper"))) }
    single<GetCarMarkUseCase> { GetCarMarkUseCase(repository = get(), mapper = get(named("CarMarkMapper"))) }
    single<UploadOrderFileUseCase> { UploadOrderFileUseCase(repository = get()) }
    single<DeleteOrderFileUseCase> { DeleteOrderFileUseCase(repository = get()) }
    single<GetOrderSmsUseCase> { GetOrderSmsUseCase(repository = get()) }
    single<OrderConfirmationUseCase> { OrderConfirmationUseCase(repository = get()) }
    single<QuestionnaireDetailsUseCase> { QuestionnaireDetailsUseCase(repository = get(), mapper = get(named("QuestionnaireDetailsMapper"))) }
    single<QuestionnaireGraphicUseCase> { QuestionnaireGraphicUseCase(repository = get(), mapper = get(named("QuestionnaireGraphicMapper"))) }
    single<QuestionnaireGraphicAgreementUseCase> { QuestionnaireGraphicAgreementUseCase(repository = get()) }
    single<QuestionnaireSignContractsUseCase> { QuestionnaireSignContractsUseCase(repository = get(), mapper = get(named("QuestionnaireSignContractsMapper"))) }
    single<QuestionnaireSignUseCase>(definition = QuestionnaireSignUseCaseFactory)
    single<QuestionnaireRequisitesInfoUseCase>(definition = QuestionnaireRequisitesInfoUseCaseFactory)
    single<ProductOfferUseCase>(definition = ProductOfferUseCaseFactory)
    single<GetFileUseCase> { GetFileUseCase(repository = get()) }
    /** Mappers*/
    single<ApplicationMapper> { ApplicationMapper() }
    // These mappers are bound by type with no qualifier, so they answer only plain get() lookups
    // of their exact class. None of the named lookups above can resolve to them.
    single<CalculatorModelMapper> { CalculatorModelMapper() }
    single<RequestMapper> { RequestMapper() }
    single<SubjectChoiceModelMapper> { SubjectChoiceModelMapper() }
    single<CurrencyModelMapper> { CurrencyModelMapper() }
    single<ComputationModelMapper> { ComputationModelMapper() }
    single<BannerModelMapper> { BannerModelMapper() }
    single<OrderOnlineMapper> { OrderOnlineMapper() }
    single<MSIMapper> { MSIMapper() }
    single<MSIRequestMapper> { MSIRequestMapper() }
    single<SecretWordMapper> { SecretWordMapper() }
    /** Validator*/
    single<FieldValidator>(definition = FieldValidatorFactory)
    // The application argument is resolved from the container, so a definition of that parameter's
    // type must be registered before the calculator state is first requested. As a single, one
    // calculator state is shared by every consumer and outlives any one screen that injects it.
    single<CalculatorState> { CalculatorState(application = get()) }
}
