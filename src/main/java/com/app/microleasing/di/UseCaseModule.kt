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

/**
 * All definitions of this module are registered as singletons.
 */
val useCaseModule = module {
    // Singles are created lazily on the first request, not when the module loads. A missing
    // repository definition therefore fails only when this use case is first resolved. Each
    // `get()` resolves by the constructor parameter's type; the argument name only selects the
    // parameter.
    single<QuestionnaireUseCase> { QuestionnaireUseCase(questionnaireRepository = get()) }
    // Each definition is bound only to the type in angle brackets. A request for a supertype or
    // interface of it will not resolve unless that type is bound as well.
    single<LoginUseCase> { LoginUseCase(authRepository = get()) }
    single<VerificationUseCase> { VerificationUseCase(authRepository = get()) }
    single<AgreementContentUseCase> { AgreementContentUseCase(aboutRepository = get()) }
    single<ConsentsUseCase> { ConsentsUseCase(aboutRepository = get()) }
    single<ContractUseCase> { ContractUseCase(aboutRepository = get()) }
    single<NewsListUseCase> { NewsListUseCase(newsRepository = get()) }
    single<NewsListByTypeUseCase> { NewsListByTypeUseCase(newsRepository = get()) }
    single<NewsDetailsUseCase> { NewsDetailsUseCase(newsRepository = get()) }
    single<BannerUseCase> { BannerUseCase(aboutRepository = get()) }
    single<SignUpUseCase> { SignUpUseCase(authRepository = get()) }
    single<InsurerUseCase> { InsurerUseCase(insurerRepository = get()) }
    single<AboutCompanyUseCase> { AboutCompanyUseCase(aboutRepository = get()) }
    single<PaymentInfoUseCase> { PaymentInfoUseCase(aboutRepository = get()) }
    single<ContactsUseCase> { ContactsUseCase(aboutRepository = get()) }
    single<LogoutUseCase> { LogoutUseCase(authRepository = get()) }
    single<ApplicationUseCase> { ApplicationUseCase(applicationRepository = get()) }
    // These loan use cases each get the same loanRepository single, so any state in that
    // repository is shared between them.
    single<CalculatorUseCase> { CalculatorUseCase(loanRepository = get()) }
    single<SubjectUseCase> { SubjectUseCase(loanRepository = get()) }
    single<CurrencyUseCase> { CurrencyUseCase(loanRepository = get()) }
    single<TermUseCase> { TermUseCase(loanRepository = get()) }
    single<ComputationUseCase> { ComputationUseCase(loanRepository = get()) }
    // All order use cases below that take orderRepository share one repository instance, so a
    // value one of them sets through it is visible to the others.
    single<UserInfoUseCase> { UserInfoUseCase(orderRepository = get()) }
    // Every consumer receives this same UserInfoModel instance, so any state it holds is shared
    // across all injectors for the life of the Koin context.
    single<UserInfoModel> { UserInfoModel() }
    single<OrderOnlineUseCase> { OrderOnlineUseCase(orderRepository = get()) }
    single<MSIUseCase> { MSIUseCase(orderRepository = get()) }
    single<SecretWordUseCase> { SecretWordUseCase(orderRepository = get()) }
    single<GetOrderClientUseCase> { GetOrderClientUseCase(orderRepository = get()) }
    single<SetOrderClientUseCase> { SetOrderClientUseCase(orderRepository = get()) }
    single<OrderConditionsUseCase> { OrderConditionsUseCase(orderRepository = get()) }
    single<SetOrderConditionsUseCase> { SetOrderConditionsUseCase(orderRepository = get()) }
    single<GetOrderSubjectUseCase> { GetOrderSubjectUseCase(orderRepository = get()) }
    single<SetOrderSubjectUseCase> { SetOrderSubjectUseCase(orderRepository = get()) }
    single<GetOrderAdditionallyUseCase> { GetOrderAdditionallyUseCase(orderRepository = get()) }
    single<SetOrderAdditionallyUseCase> { SetOrderAdditionallyUseCase(orderRepository = get()) }
    single<GetOrderAgreementUseCase> { GetOrderAgreementUseCase(orderRepository = get()) }
    single<SetOrderAgreementUseCase> { SetOrderAgreementUseCase(orderRepository = get()) }
    single<GetCarMarkUseCase> { GetCarMarkUseCase(orderRepository = get()) }
    single<UploadOrderFileUseCase> { UploadOrderFileUseCase(orderRepository = get()) }
    single<DeleteOrderFileUseCase> { DeleteOrderFileUseCase(orderRepository = get()) }
    single<GetOrderSmsUseCase> { GetOrderSmsUseCase(orderRepository = get()) }
    single<OrderConfirmationUseCase> { OrderConfirmationUseCase(orderRepository = get()) }
    single<QuestionnaireDetailsUseCase> { QuestionnaireDetailsUseCase(questionnaireRepository = get()) }
    single<QuestionnaireGraphicUseCase> { QuestionnaireGraphicUseCase(orderRepository = get()) }
    single<QuestionnaireGraphicAgreementUseCase> { QuestionnaireGraphicAgreementUseCase(orderRepository = get()) }
    single<QuestionnaireSignContractsUseCase> { QuestionnaireSignContractsUseCase(orderRepository = get()) }
    single<QuestionnaireSignUseCase> { QuestionnaireSignUseCase(orderRepository = get()) }
    single<QuestionnaireRequisitesInfoUseCase> { QuestionnaireRequisitesInfoUseCase(questionnaireRepository = get()) }
    single<ProductOfferUseCase> { ProductOfferUseCase(aboutRepository = get()) }
    /** Mappers*/
    single<ApplicationMapper> { ApplicationMapper() }
    // Mappers take no dependencies and are built on first use. One instance serves every caller,
    // so a mapper that kept state between calls would leak it across screens.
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
    single<FieldValidator> { FieldValidator() }
    // The `application` argument is resolved from the Koin graph when CalculatorState is first
    // requested, so a definition for that parameter's type must be registered in a module loaded
    // alongside this one. Because this is a single, every screen that injects CalculatorState
    // shares one instance, and its state outlives any one screen until Koin is stopped.
    single<CalculatorState> { CalculatorState(application = get()) }
}
