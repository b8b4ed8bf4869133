/*
 * Copies a questionnaire details response, section by section, into the QuestionnaireDetails UI
 * model. Client, conditions, subject, seller, community, employment, property and sign are each
 * built as separate nested objects and then assembled at the end. Most values are copied
 * unchanged. Coded ids for subject type, seller type and marital status go through the enums'
 * fromCode, while the raw text label is kept next to them. Several numeric and flag values are
 * converted with FieldHelpers.
 */
package com.app.microleasing.data.mapper

import com.app.microleasing.data.dto.QuestionnaireDetailsResponse
import com.app.microleasing.ui.model.MaritalStatus
import com.app.microleasing.ui.model.OrderSubjectType
import com.app.microleasing.ui.model.QuestionnaireDetails
import com.app.microleasing.ui.model.SellerType
import com.bumptech.glide.FieldHelpers

class QuestionnaireDetailsMapper : Mapper<QuestionnaireDetailsResponse, QuestionnaireDetails> {
    override fun map(from: QuestionnaireDetailsResponse): QuestionnaireDetails {
        // Some fields are renamed on the way: name becomes firstname, middlename becomes lastname,
        // born becomes birthDate, contactPhones becomes phone, and correct becomes description.
        // The overdue-debt and lawsuit values go through toBoolean, then FieldHelpers.toIntValue,
        // then FieldHelpers.toText. Every other client value is copied as is.
        val client = QuestionnaireDetails.Client(
            firstname = from.client.name,
            surname = from.client.surname,
            lastname = from.client.middlename,
            birthDate = from.client.born,
            sex = from.client.sex,
            identifier = from.client.identificationNumber,
            citizenship = from.client.citizenship,
            passport = from.client.passportNumber,
            passportOrg = from.client.passportOrg,
            issueDate = from.client.passportIssueDate,
            validDate = from.client.passportValidDate,
            phone = from.client.contactPhones,
            email = from.client.contactEmail,
            regLocality = from.client.regLocality,
            regStreet = from.client.regStreet,
            regHouse = from.client.regHouse,
            regFlat = from.client.regFlat,
            factLocality = from.client.factLocality,
            factStreet = from.client.factStreet,
            factHouse = from.client.factHouse,
            factFlat = from.client.factFlat,
            isCriminal = from.client.criminal,
            isPublicServant = from.client.publicServant,
            isCorrect = from.client.isCorrect,
            isDifferAddresses = from.client.isDifferAddresses,
            description = from.client.correct,
            isGovDept = from.client.isGovDept,
            isOverDueDept = FieldHelpers.toText(FieldHelpers.toIntValue(from.client.isOverdueDept.toBoolean())),
            isLawsuit = FieldHelpers.toText(FieldHelpers.toIntValue(from.client.isLawsuit.toBoolean())),
        )

        // The response field isNds is stored as nds, and all other conditions are copied
        // unchanged.
        val conditions = QuestionnaireDetails.Conditions(
            amount = from.conditions.amount,
            currency = from.conditions.currency,
            nds = from.conditions.isNds,
            term = from.conditions.term,
            contractCurrency = from.conditions.contractCurrency,
            prepayment = from.conditions.prepayment,
            serviceRegion = from.conditions.serviceRegion,
        )

        // subjectId is resolved to an OrderSubjectType with fromCode, and the response's subject
        // text becomes title.
        val subject = QuestionnaireDetails.Subject(
            year = from.subject.year,
            isNew = from.subject.isNew,
            isInsurance = from.subject.isInsurance,
            volume = from.subject.volume,
            mileage = from.subject.mileage,
            locationAddress = from.subject.locationAddress,
            title = from.subject.subject,
            subjectType = OrderSubjectType.fromCode(from.subject.subjectId),
            mark = from.subject.mark,
            model = from.subject.model,
            engineType = from.subject.engineType,
            transmissionType = from.subject.transmissionType,
            location = from.subject.location,
        )

        // The raw sellerType text goes into type, and sellerTypeId is resolved separately into the
        // SellerType enum.
        val seller = QuestionnaireDetails.Seller(
            type = from.seller.sellerType,
            sellerType = SellerType.fromCode(from.seller.sellerTypeId),
            name = from.seller.name,
            contact = from.seller.contact,
            isDelegate = from.seller.isDelegate,
            delegateName = from.seller.delegateName,
            delegatePhone = from.seller.delegatePhone,
            companyName = from.seller.companyName,
        )

        // As with the seller, the martialStatus text is kept as type, while martialStatusId is
        // resolved through MaritalStatus.fromCode.
        val community = QuestionnaireDetails.Community(
            type = from.community.martialStatus,
            martialStatus = MaritalStatus.fromCode(from.community.martialStatusId),
            name = from.community.name,
            phone = from.community.phone,
            isChildren = from.community.isChildren,
            countChildren = from.community.countChildren,
        )

        val employment = QuestionnaireDetails.Employment(
            place = from.employment.place,
            post = from.employment.post,
            experience = from.employment.experience,
            profit = from.employment.profit,
        )

        // Unlike the other sections, each property entry is read with safe calls. If an entry is
        // missing, an Estate or EstateCar is still built, with null flags and addresses, and the
        // area or year passes through FieldHelpers as null.
        val property = QuestionnaireDetails.Property(
            residentRealEstate = QuestionnaireDetails.Estate(
                isActiveKey = from.property.residentRealEstate?.isActive,
                address = from.property.residentRealEstate?.address,
                area = FieldHelpers.toDoubleValue(from.property.residentRealEstate?.area),
            ),

            commercialRealEstate = QuestionnaireDetails.Estate(
                isActiveKey = from.property.commercialRealEstate?.isActive,
                address = from.property.commercialRealEstate?.address,
                area = FieldHelpers.toDoubleValue(from.property.commercialRealEstate?.area),
            ),

            landPlot = QuestionnaireDetails.Estate(
                isActiveKey = from.property.landPlot?.isActive,
                address = from.property.landPlot?.address,
                area = FieldHelpers.toDoubleValue(from.property.landPlot?.area),
            ),

            car = QuestionnaireDetails.EstateCar(
                isActive = from.property.car?.isActive,
                mark = from.property.car?.mark,
                model = from.property.car?.model,
                year = FieldHelpers.toIntValue(from.property.car?.year)
            ),
        )

        // Links and hashes for the signing documents are copied without change.
        val sign = QuestionnaireDetails.Sign(
            linkCredit = from.sign.linkCredit,
            hashCredit = from.sign.hashCredit,
            linkFszn = from.sign.linkFszn,
            hashFszn = from.sign.hashFszn,
        )

        return QuestionnaireDetails(
            client = client,
            conditions = conditions,
            subject = subject,
            seller = seller,
            community = community,
            employment = employment,
            property = property,
            sign = sign
        )
    }
}
