/*
 * Registers a Koin factory for each screen's view model, so the framework builds a fresh instance
 * whenever a screen asks for one. Each bare get() resolves a dependency by the type of the
 * constructor parameter it fills, from definitions elsewhere in the Koin setup. Lambdas with a
 * destructured parameter list expect the caller to supply those values, in that order and with
 * those types, when requesting the view model. A missing definition or a mismatched parameter is
 * only found when that view model is first requested.
 */
package com.app.microleasing.di

import com.app.microleasing.ui.model.QuestionnaireFillState
import com.app.microleasing.ui.model.QuestionnaireState
import com.app.microleasing.ui.model.VerificationType
import com.app.microleasing.ui.viewModel.AboutCompanyViewModel
import com.app.microleasing.ui.viewModel.AgreementsViewModel
import com.app.microleasing.ui.viewModel.ApplicationForConsultationViewModel
import com.app.microleasing.ui.viewModel.ContactsViewModel
import com.app.microleasing.ui.viewModel.ContractViewModel
import com.app.microleasing.ui.viewModel.CreateCodeWordViewModel
import com.app.microleasing.ui.viewModel.DetailsOfContractViewModel
import com.app.microleasing.ui.viewModel.DocumentOnlineViewModel
import com.app.microleasing.ui.viewModel.HomeViewModel
import com.app.microleasing.ui.viewModel.LeasingCalculatorViewModel
import com.app.microleasing.ui.viewModel.LoginViewModel
import com.app.microleasing.ui.viewModel.MapViewModel
import com.app.microleasing.ui.viewModel.MoreViewModel
import com.app.microleasing.ui.viewModel.MsiAuthViewModel
import com.app.microleasing.ui.viewModel.NewsDetailsViewModel
import com.app.microleasing.ui.viewModel.NewsListViewModel
import com.app.microleasing.ui.viewModel.OfficeDetailsViewModel
import com.app.microleasing.ui.viewModel.PaymentInfoViewModel
import com.app.microleasing.ui.viewModel.ProductOfferViewModel
import com.app.microleasing.ui.viewModel.QuestionnaireConditionsViewModel
import com.app.microleasing.ui.viewModel.QuestionnaireDetailsShareViewModel
import com.app.microleasing.ui.viewModel.QuestionnaireDetailsViewModel
import com.app.microleasing.ui.viewModel.QuestionnaireDocumentsViewModel
import com.app.microleasing.ui.viewModel.QuestionnaireFillViewModel
import com.app.microleasing.ui.viewModel.QuestionnaireGraphicViewModel
import com.app.microleasing.ui.viewModel.QuestionnaireViewModel
import com.app.microleasing.ui.viewModel.SecretWordInputViewModel
import com.app.microleasing.ui.viewModel.SignUpViewModel
import com.app.microleasing.ui.viewModel.VerificationViewModel
import ui.FieldsViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val vmModule = module {
    // View models
    viewModel { HomeViewModel(get(), get(), get(), get(), get()) }
    viewModel { LoginViewModel(get(), get()) }
    // The caller must pass the type first and then the content; a null content becomes an empty
    // string, so the view model always receives a non-null value.
    viewModel { (type: VerificationType, content: String?) ->
        VerificationViewModel(type, content.orEmpty(), get(), get(), get())
    }
    viewModel { SignUpViewModel(get(), get(), get()) }
    // androidApplication() resolves only if the Koin start-up registered an Android context, otherwise
    // building this view model fails.
    viewModel { LeasingCalculatorViewModel(get(), get(), get(), get(), get(), androidApplication()) }
    viewModel { MoreViewModel(get(), get(), get()) }
    viewModel { ApplicationForConsultationViewModel(get()) }
    // Takes no constructor arguments, so creating it needs nothing from the container.
    viewModel { FieldsViewModel() }
    viewModel { AboutCompanyViewModel(get()) }
    viewModel { QuestionnaireViewModel(get(), get()) }
    viewModel { ContractViewModel(get()) }
    viewModel { NewsListViewModel(get()) }
    // Destructuring is by position, so a caller that passes the Int before the String fails at
    // creation time rather than at compile time.
    viewModel { (id: String, type: Int) -> NewsDetailsViewModel(id, type, get(), get()) }
    viewModel { AgreementsViewModel(get(), get()) }
    // The type comes from the caller, while the Context comes from the container and has the same
    // start-up requirement as androidApplication().
    viewModel { (type: Int) -> DetailsOfContractViewModel(type, get(), get(), get(), androidContext()) }
    // Only orderId and openType come from the caller; the eighteen get() calls fill the remaining
    // constructor parameters by their inferred types, so adding a constructor parameter needs
    // another get() here.
    viewModel { (orderId: Long, openType: QuestionnaireFillState) ->
        DocumentOnlineViewModel(
            orderId,
            openType,
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
        )
    }
    viewModel { PaymentInfoViewModel(get()) }
    viewModel { ContactsViewModel(get()) }
    viewModel { CreateCodeWordViewModel(get()) }
    // Only the auth type comes from the caller; the single get() supplies the other dependency.
    viewModel { (type: MsiAuthViewModel.MsiAuthType) -> MsiAuthViewModel(type, get()) }
    // The questionnaire view models from here on take the id as a Long, so callers must pass a
    // Long value rather than an Int.
    viewModel { (id: Long, state: QuestionnaireState) -> QuestionnaireDetailsViewModel(id, state, get(), get()) }
    viewModel{ (id: Long)-> QuestionnaireFillViewModel(id, get())}
    viewModel{(id: Long, state: QuestionnaireState) -> QuestionnaireConditionsViewModel(id, state, get())}
    viewModel{(id: Long, state: QuestionnaireState)-> QuestionnaireGraphicViewModel(id, state, get())}
    viewModel{(id: Long)-> QuestionnaireDocumentsViewModel(id, get()) }
    viewModel{(id: Long)-> QuestionnaireDetailsShareViewModel(id,get(), get(), get(), get())}
    viewModel{ SecretWordInputViewModel(get())}
    // The office title comes from the caller and is not checked here.
    viewModel { (title: String) -> OfficeDetailsViewModel(title, get()) }
    viewModel { MapViewModel() }
    viewModel { ProductOfferViewModel (get ()) }
}
