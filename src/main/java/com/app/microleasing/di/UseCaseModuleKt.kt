/*
 * Builds the dependency-injection module that constructs the app's use cases. The lambda passed to
 * f_2.V holds one single block per class, and each block builds its object from dependencies
 * looked up with get(). Plain get() calls resolve by the type of the parameter. get(named(...))
 * picks a mapper by its string name, so each name here must match the name its mapper is
 * registered under.
 */
package com.app.microleasing.di

import com.app.microleasing.data.usecase.AboutCompanyUseCase
import com.app.microleasing.data.usecase.ApplicationUseCase
import com.app.microleasing.data.usecase.BannerUseCase
import com.app.microleasing.data.usecase.CalculatorUseCase
import com.app.microleasing.data.usecase.ComputationUseCase
import com.app.microleasing.data.usecase.ContactsUseCase
import com.app.microleasing.data.usecase.CurrencyUseCase
import com.app.microleasing.data.usecase.GetOrderClientUseCase
import com.app.microleasing.data.usecase.InsurerUseCase
import com.app.microleasing.data.usecase.LoginUseCase
import com.app.microleasing.data.usecase.LogoutUseCase
import com.app.microleasing.data.usecase.MSIUseCase
import com.app.microleasing.data.usecase.OrderOnlineUseCase
import com.app.microleasing.data.usecase.PaymentInfoUseCase
import com.app.microleasing.data.usecase.QuestionnaireUseCase
import com.app.microleasing.data.usecase.SecretWordUseCase
import com.app.microleasing.data.usecase.SignUpUseCase
import com.app.microleasing.data.usecase.SubjectUseCase
import com.app.microleasing.data.usecase.TermUseCase
import com.app.microleasing.data.usecase.UserInfoUseCase
import com.bumptech.glide.f_2
import model.UserInfoModel

val useCaseModule = f_2.V {
    single {
        LoginUseCase(
            authApi = get()
        )
    }
    // LogoutUseCase has the widest definition: four APIs plus preferences, all resolved by type,
    // so a definition must exist for each of those types.
    single {
        LogoutUseCase(
            logoutApi = get(),
            contractApi = get(),
            orderListApi = get(),
            userApi = get(),
            preferences = get(),
        )
    }
    single {
        AboutCompanyUseCase(
            articleApi = get()
        )
    }

    // PaymentInfoUseCase asks for the mapper registered under the name ArticleMapper rather than
    // resolving it by type alone.
    single {
        PaymentInfoUseCase(
            articlesApi = get(),
            articleMapper = get(named("ArticleMapper"))
        )
    }

    single {
        SignUpUseCase(
            registrationApi = get()
        )
    }

    // LogoutUseCase gets its preferences with get(), but here the definition's own scope is passed
    // to f_2.m for them.
    single {
        QuestionnaireUseCase(
            orderListApi = get(),
            preferences = f_2.m(this)
        )
    }

    single {
        InsurerUseCase(
            insurerApi = get()
        )
    }
    single {
        ContactsUseCase(
            contactApi = get(),
            officeInfoMapper = get(named("OfficeInfoMapper"))
        )
    }
    single {
        ApplicationUseCase (
            applicationApi = get()
        )
    }
    single {
        BannerUseCase (
            bannerApi = get()
        )
    }
    single {
        CurrencyUseCase (
            currencyApi = get()
        )
    }
    single {
        CalculatorUseCase (
            calculatorApi = get()
        )
    }
    single {
        TermUseCase (
            termCalculatorApi = get()
        )
    }
    single {
        ComputationUseCase (
            computationApi = get()
        )
    }
    single {
        SubjectUseCase (
            subjectApi = get()
        )
    }
    single {
        MSIUseCase (
            msiApi = get()
        )
    }
    single {
        GetOrderClientUseCase (
            orderQuestionnaireApi = get(),
            orderClientMapper = get(named("OrderClientMapper"))
        )
    }

    // All four mappers are chosen by their own names, so a typo in any one string makes this
    // definition fail when it is first requested.
    single {
        SecretWordUseCase(
            secretWordApi = get(),
            secretWordResponseMapper = get(named("SecretWordResponseMapper")),
            secretWordInfoMapper = get(named("SecretWordInfoMapper")),
            secretWordChangeMapper = get(named("SecretWordChangeMapper")),
            secretWordRequestMapper = get(named("SecretWordRequestMapper"))
        )
    }
    single {
        UserInfoUseCase(
            userApi = get()
        )
    }
    // UserInfoModel comes from the model package rather than the use case package, yet it is
    // registered here, and its userInfoSource is resolved by type like the other plain get()
    // arguments.
    single {
        UserInfoModel(
            userInfoSource = get()
        )
    }

    // The qualifier OrderOnlineMapper reverses the word order of OrderOnlineUseCase, so it has to
    // be matched as written rather than derived from the class name.
    single {
        OrderOnlineUseCase(
            onlineOrderApi = get(),
            onlineOrderMapper = get(named("OrderOnlineMapper"))
        )
    }
}
