/*
 * Validates a sign-up form held in mutable fields and, when it passes, sends a registration
 * request, reporting progress and results through one-shot events. The screen first calls
 * loadAgreementContent, which fetches agreement text and the consent list one after the other and
 * merges them into one AgreementModel. The screen then fills the name and acceptance fields and
 * calls signUp, which reads those fields at the moment it runs. A failed check emits only
 * validationEvent and no request is made.
 */
package com.app.microleasing.ui.viewModel

import androidx.lifecycle.viewModelScope
import com.app.microleasing.common.SingleLiveEvent
import com.app.microleasing.data.dto.LoginResponse
import com.app.microleasing.data.dto.RegistrationModelRequest
import com.app.microleasing.data.usecase.AgreementContentUseCase
import com.app.microleasing.data.usecase.ConsentsUseCase
import com.app.microleasing.data.usecase.SignUpUseCase
import com.app.microleasing.model.Resource
import consent.ConsentItem
import com.app.microleasing.ui.model.SignUpValidationModel
import com.app.microleasing.ui.model.agreement.AgreementModel
import kotlinx.coroutines.launch

class SignUpViewModel(
    private val agreementUseCase: AgreementContentUseCase,
    private val consentsUseCase: ConsentsUseCase,
    private val signUpUseCase: SignUpUseCase
) : BaseViewModel() {

    /**
     * Set by the screen before signUp; null is read as an empty string, which fails the name
     * pattern.
     */
    var firstName: String? = null
    var lastName: String? = null
    var referralCode: String? = null

    /**
     * Sent as conditions and checked as agreementsValid.
     */
    var acceptedTerms = false
    /**
     * Sent as conditionsPersonalData and checked as consentsValid.
     */
    var acceptedPolicy = false

    private val _agreementEvent = SingleLiveEvent<Resource<AgreementModel>>()
    val agreementEvent: SingleLiveEvent<Resource<AgreementModel>>
        get() = _agreementEvent

    private val _signUpResultEvent = SingleLiveEvent<Resource<LoginResponse>>()
    val signUpResultEvent: SingleLiveEvent<Resource<LoginResponse>>
        get() = _signUpResultEvent

    private val _validationEvent = SingleLiveEvent<SignUpValidationModel>()
    val validationEvent: SingleLiveEvent<SignUpValidationModel>
        get() = _validationEvent

    /**
     * Emits Loading at once, then exactly one Success or Fail after both requests finish, the
     * agreement first and then the consents.
     */
    fun loadAgreementContent() {
        viewModelScope.launch {
            _agreementEvent.value = Resource.Loading

            // The agreement may come from what the use case already holds, while the consent list
            // is always refetched.
            val agreementResult = agreementUseCase.getAgreementContent(reload = false)
            val consentsResult = consentsUseCase.getConsentFieldList(forceUpdate = true)

            if (consentsResult is Resource.Success && agreementResult is Resource.Success) {
                _agreementEvent.postValue(
                    Resource.Success(
                        AgreementModel(
                            consentFieldList = consentsResult.value.orEmpty(),
                            title = agreementResult.value?.organization?.beforeGoal.orEmpty(),
                            subtitle = agreementResult.value?.organization?.afterGoal.orEmpty(),
                            link = agreementResult.value?.organization?.title.orEmpty()
                        )
                    )
                )
            } else {
                // Report whichever of the two requests failed
                val failed = consentsResult as? Resource.Fail<List<ConsentItem>>
                    ?: agreementResult as Resource.Fail<*>
                // If both requests failed, the consent error is the one reported, because it is
                // tried first.
                _agreementEvent.postValue(
                    Resource.Fail(failed.error)
                )
            }
        }
    }

    /**
     * The consents map is passed into the request as it is and is not validated.
     */
    fun signUp(
        referralCode: String?,
        consents: HashMap<String, Boolean>,
        useReferralCode: Boolean
    ) {
        // With useReferralCode false the stored value becomes null, even when a code was typed.
        this.referralCode = referralCode.takeIf { useReferralCode }

        viewModelScope.launch {
            // Each group is one or more word characters that are not digits or underscores,
            // optionally followed by one hyphen, and the lookbehind rejects a hyphen at the very
            // end: "Anne-Marie" passes, while "Anne-", "Anne--Marie", "J0hn" and "" fail.
            val namesPattern = "([\\w&&[^\\d_]]+-?(?<!-$))+"

            val validation = SignUpValidationModel(
                phoneValid = useReferralCode,
                nameValid = firstName.orEmpty().matches(namesPattern.toRegex()),
                surnameValid = lastName.orEmpty().matches(namesPattern.toRegex()),
                agreementsValid = acceptedTerms,
                consentsValid = acceptedPolicy
            )

            // useReferralCode is required here as well as being reported as phoneValid, so sign-up
            // is blocked whenever it is false.
            val canSignUp = useReferralCode
                    && validation.nameValid
                    && validation.surnameValid
                    && validation.agreementsValid
                    && validation.consentsValid

            if (!canSignUp) {
                _validationEvent.postValue(validation)
                return@launch
            }

            // Set synchronously so the screen shows loading before the request suspends.
            _signUpResultEvent.value = Resource.Loading

            val result = signUpUseCase.registerUser(
                RegistrationModelRequest(
                    phone = this@SignUpViewModel.referralCode.orEmpty(),
                    name = firstName.orEmpty(),
                    lastName = lastName.orEmpty(),
                    conditions = acceptedTerms,
                    conditionsPersonalData = acceptedPolicy,
                    consents = consents
                )
            )

            _signUpResultEvent.value = result
        }
    }

}
