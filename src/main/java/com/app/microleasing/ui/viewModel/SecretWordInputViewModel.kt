/*
 * Runs three secret-word operations (change, check and clear) through SecretWordUseCase. Each one
 * launches a coroutine, turns the loading flag on, and folds the use case result. On success it
 * posts a ConsumableEvent to the LiveData for that operation; on failure it hands the error to
 * handleError. Views observe only the read-only LiveData fields.
 */
package com.app.microleasing.ui.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.event.ConsumableEvent
import com.app.microleasing.data.usecase.SecretWordUseCase
import com.app.microleasing.model.fold
import com.app.microleasing.ui.model.SecretWordModel
import kotlinx.coroutines.launch

class SecretWordInputViewModel(
    private val secretWordUseCase: SecretWordUseCase
) : BaseViewModel() {

    private val checkedId = MutableLiveData<ConsumableEvent<Long>>()
    /**
     * Exposed as LiveData so observers cannot post values; only this class writes to checkedId.
     */
    val checkedIdView: LiveData<ConsumableEvent<Long>> = checkedId

    private val changeResult = MutableLiveData<ConsumableEvent<SecretWordModel.SecretWordChange>>()
    val changeResultView: LiveData<ConsumableEvent<SecretWordModel.SecretWordChange>> = changeResult

    private val clearResult = MutableLiveData<ConsumableEvent<SecretWordModel.SecretWord>>()
    val clearResultView: LiveData<ConsumableEvent<SecretWordModel.SecretWord>> = clearResult


    fun changeSecretWord() {
        // viewModelScope cancels the call when the view model is cleared.
        viewModelScope.launch {
            setLoading(true)
            // setLoading(false) appears in both branches, so loading is turned off whether the
            // call succeeds or fails.
            secretWordUseCase.changeCodeWord().fold(
                onSuccess = {
                    changeResult.postValue(ConsumableEvent(it))
                    setLoading(false)
                },
                onFail = {
                    handleError(it)
                    setLoading(false)
                }
            )
        }
    }

    fun checkSecretWord(optionId: Long, word: String) {
        viewModelScope.launch {
            setLoading(true)
            // The typed word goes inside a request model, while optionId is passed separately and
            // echoed to checkedId on success; the success payload itself is not forwarded.
            secretWordUseCase.checkCodeWord(optionId, SecretWordModel.SecretWordRequest(word))
                .fold(
                    onSuccess = {
                        checkedId.postValue(ConsumableEvent(optionId))
                        setLoading(false)
                    },
                    onFail = {
                        handleError(it)
                        setLoading(false)
                    }
                )
        }
    }

    fun clearSecretWord() {
        viewModelScope.launch {
            setLoading(true)
            // Same flow as changeSecretWord, but the SecretWord returned by the use case goes to
            // clearResult.
            secretWordUseCase.clearCodeWord().fold(
                onSuccess = {
                    clearResult.postValue(ConsumableEvent(it))
                    setLoading(false)
                },
                onFail = {
                    handleError(it)
                    setLoading(false)
                }
            )
        }
    }
}
