package com.app.microleasing.ui.viewModel

import app.ui.event.ConsumableEvent
import com.app.microleasing.ui.model.OrderAdditionally
import com.app.microleasing.ui.model.OrderAgreement
import com.app.microleasing.ui.model.OrderClientModel
import com.app.microleasing.ui.model.OrderConditions
import com.app.microleasing.ui.model.OrderSubject
import com.app.microleasing.ui.viewModel.MsiAuthViewModel.MsiAuthType.AUTH
import ui.StepperViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

class DocumentOnlineViewModel : StepperViewModel() {
    private suspend fun loadPreviousSteps(scope: CoroutineScope, finalStep: Int) {
        val steps = mutableListOf<Deferred<*>>()
        // The range is inclusive, so finalStep 2 starts three loads (0, 1, 2) that run
        // concurrently and may finish in any order.
        for (step in 0..finalStep) {
            steps.add(scope.async { loadPreviousStepItem(step) })
        }
        steps.forEach { it.await() } // wait for ALL step appearance
        withIoContext { loadPreviousStepsFinal(finalStep) } // load final step
    }

    private suspend fun loadStepData(step: Int, data: Any?, byForce: Boolean) {
        // A data object of the wrong type for its step throws ClassCastException here; steps
        // outside 0..4 yield null and leave the step untouched.
        val fields = when (step) {
            0 -> prepareFields(step, (data as OrderClientModel).fields)

            1 -> {
                (data as OrderConditions).apply {
                    payloads["paylaod_limits_month"] = limitMonths
                    payloads["paylaod_limits_prepaid"] = limitPrepaid
                }
                prepareFields(step, data.fields)
            }

            2 -> {
                (data as OrderSubject).apply {
                    payloads["paylaod_insurance_year"] = insuranceYear
                }
                prepareFields(step, data.fields)
            }

            3 -> prepareFields(step, (data as OrderAdditionally).fields)
            4 -> prepareFields(step, (data as OrderAgreement).fields)
            else -> null
        }
        fields?.let {
            withIoContext {
                resetStep(step)
                setStepFields(step, it)
                // Only a forced load moves to the step and clears loading; otherwise the loading
                // state is left as it is.
                if (byForce) {
                    navigateToStep(step)
                    setLoading(false)
                }
            }
        }
    }

    private suspend fun handleStepError(error: Throwable) {
        withIoContext {
            // Matches the exact message text; any other message, including null, goes to
            // handleError.
            when (error.message) {
                "MCI login failed" -> msiAuthEvent.value = ConsumableEvent(AUTH)
                else -> handleError(error)
            }
            setLoading(false)
        }
    }

    private fun postAdditionallySucceeded() {
        setLoading(false)
        orderIdEvent.value = ConsumableEvent(orderId)
    }

    private fun postAdditionallyFailed(error: Throwable) {
        handleError(error)
        setLoading(false)
    }
}
