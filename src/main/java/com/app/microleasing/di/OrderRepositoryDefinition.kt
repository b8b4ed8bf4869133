/*
 * Assembles OrderRepositoryImpl from 24 services. Twenty are looked up under the remote qualifier
 * and four under the local one: OrderClientService, QuestionnaireDetailsService,
 * QuestionnaireGraphicService and QuestionnaireSignService, each of which is also fetched
 * remotely. DataModule registers this as a single, so all 24 lookups run once, when the repository
 * is first requested. If any binding is missing, Koin's get throws and the repository is never
 * created. The services are passed positionally, so the order of the arguments must match the
 * constructor's parameter order.
 */
package com.app.microleasing.di

import api.OrderAdditionalService
import api.SetOrderAdditionallyService
import api.OrderAgreementService
import api.SetOrderAgreementService
import api.OrderClientService
import api.SetOrderClientService
import api.OrderConditionsService
import api.SetOrderConditionsService
import api.OrderConfirmationService
import api.OrderSmsService
import api.OrderSubjectService
import api.SetOrderSubjectService
import api.QuestionnaireDetailsService
import api.QuestionnaireGraphicService
import api.QuestionnaireGraphicAgreementService
import api.QuestionnaireRequisitesService
import api.QuestionnaireSignService
import api.SignOrderService
import api.UploadFileService
import api.DeleteOrderFileService
import app.repository.OrderRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object OrderRepositoryDefinition : Function2<Scope, ParametersHolder, OrderRepositoryImpl> {
    override operator fun invoke(p1: Scope, p2: ParametersHolder): OrderRepositoryImpl {
        val orderClientService = p1.get<OrderClientService>(
            qualifier = remoteQualifier
        )
        // Same type as the service above under a different qualifier, so the compiler cannot tell
        // the two apart: swapping them in the argument list would still compile.
        val orderClientLocalService = p1.get<OrderClientService>(
            qualifier = localQualifier
        )
        val orderClientStepService = p1.get<SetOrderClientService>(
            qualifier = remoteQualifier
        )
        val orderConditionsService = p1.get<api.OrderConditionsService>(
            qualifier = remoteQualifier
        )
        val orderConditionsStepService = p1.get<SetOrderConditionsService>(
            qualifier = remoteQualifier
        )
        val orderSubjectService = p1.get<api.OrderSubjectService>(
            qualifier = remoteQualifier
        )
        val orderSubjectStepService = p1.get<SetOrderSubjectService>(
            qualifier = remoteQualifier
        )
        val orderAdditionalService = p1.get<api.OrderAdditionalService>(
            qualifier = remoteQualifier
        )
        val orderAdditionalStepService = p1.get<SetOrderAdditionallyService>(
            qualifier = remoteQualifier
        )
        val orderAgreementService = p1.get<api.OrderAgreementService>(
            qualifier = remoteQualifier
        )
        val orderAgreementStepService = p1.get<SetOrderAgreementService>(
            qualifier = remoteQualifier
        )
        val uploadFileService = p1.get<api.UploadFileService>(
            qualifier = remoteQualifier
        )
        // Holds a DeleteOrderFileService, which is passed right after uploadFileService.
        val uploadFileStepService = p1.get<DeleteOrderFileService>(
            qualifier = remoteQualifier
        )
        // Holds the OrderSmsService and, unlike the other step services, goes ahead of its
        // OrderConfirmationService partner in the argument list.
        val orderConfirmationStepService = p1.get<OrderSmsService>(
            qualifier = remoteQualifier
        )
        val orderConfirmationService = p1.get<api.OrderConfirmationService>(
            qualifier = remoteQualifier
        )
        val questionnaireDetailsService = p1.get<api.QuestionnaireDetailsService>(
            qualifier = remoteQualifier
        )
        // Local twin of the remote details service; the four same-type remote and local pairs are
        // where a positional mix-up would go unnoticed.
        val questionnaireDetailsLocalService = p1.get<api.QuestionnaireDetailsService>(
            qualifier = localQualifier
        )
        val questionnaireGraphicService = p1.get<api.QuestionnaireGraphicService>(
            qualifier = remoteQualifier
        )
        val questionnaireGraphicLocalService = p1.get<api.QuestionnaireGraphicService>(
            qualifier = localQualifier
        )
        // The graphic questionnaire's step service has its own type,
        // QuestionnaireGraphicAgreementService, so it cannot be confused with the two
        // QuestionnaireGraphicService instances.
        val questionnaireGraphicStepService = p1.get<QuestionnaireGraphicAgreementService>(
            qualifier = remoteQualifier
        )
        val questionnaireSignService = p1.get<api.QuestionnaireSignService>(
            qualifier = remoteQualifier
        )
        val questionnaireSignLocalService = p1.get<api.QuestionnaireSignService>(
            qualifier = localQualifier
        )
        // SignOrderService, passed after both QuestionnaireSignService instances.
        val questionnaireSignStepService = p1.get<SignOrderService>(
            qualifier = remoteQualifier
        )
        // Only the remote QuestionnaireRequisitesService is fetched, and it is the last
        // constructor argument.
        val questionnaireRequisitesService = p1.get<api.QuestionnaireRequisitesService>(
            qualifier = remoteQualifier
        )
        // Positional, in the constructor's order: remote before local where a type has both.
        return OrderRepositoryImpl(
            orderClientService,
            orderClientLocalService,
            orderClientStepService,
            orderConditionsService,
            orderConditionsStepService,
            orderSubjectService,
            orderSubjectStepService,
            orderAdditionalService,
            orderAdditionalStepService,
            orderAgreementService,
            orderAgreementStepService,
            uploadFileService,
            uploadFileStepService,
            orderConfirmationStepService,
            orderConfirmationService,
            questionnaireDetailsService,
            questionnaireDetailsLocalService,
            questionnaireGraphicService,
            questionnaireGraphicLocalService,
            questionnaireGraphicStepService,
            questionnaireSignService,
            questionnaireSignLocalService,
            questionnaireSignStepService,
            questionnaireRequisitesService
        )
    }
}
