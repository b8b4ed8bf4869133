/*
 * Loads the data behind a questionnaire's detail tabs and reports whether those tabs can be shown.
 * Creating the view model starts loading on the IO dispatcher. Loading posts Loading, keeps the
 * tabs valid for the given state, fetches each needed data set in parallel, then posts either the
 * tab list or the first failure to tabs.
 */
package com.app.microleasing.ui.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.microleasing.data.usecase.QuestionnaireDetailsUseCase
import com.app.microleasing.data.usecase.QuestionnaireGraphicUseCase
import com.app.microleasing.model.Resource
import com.app.microleasing.ui.model.QuestionnaireDetailsTab
import com.app.microleasing.ui.model.QuestionnaireState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class QuestionnaireDetailsViewModel(
    private val questionnaireId: Long,
    private val state: QuestionnaireState,
    private val detailsUseCase: QuestionnaireDetailsUseCase,
    private val graphicUseCase: QuestionnaireGraphicUseCase
) : BaseViewModel() {

    val tabs = MutableLiveData<Resource<List<QuestionnaireDetailsTab>>>()

    init {
        viewModelScope.launch(Dispatchers.IO) { loadDetails() }
    }

    suspend fun loadDetails() {
        // coroutineScope returns only after every async request finishes, and an exception in one
        // cancels the others.
        coroutineScope {
            withMainContext { tabs.value = Resource.Loading }

            // Tabs available for the current questionnaire state
            val requiredTabs = QuestionnaireDetailsTab.values()
                .filter { it.states.contains(state) }

            // One request per distinct tab key, run in parallel
            val results = requiredTabs.map { it.tabKey }
                .toSet()
                .map {
                    // Keys other than these two map to null and are dropped, so their tabs appear
                    // in Success without any fetch.
                    when (it) {
                        "order_details" -> async { detailsUseCase.get(questionnaireId, refresh = true) }
                        "order_graphic" -> async { graphicUseCase.get(questionnaireId, refresh = true) }
                        else -> null
                    }
                }.filterNotNull()
                .awaitAll()

            // One failed request fails the whole load: details Success plus graphic Fail posts
            // Fail carrying the graphic error.
            val hasFailure = results.any { it is Resource.Fail }

            withMainContext {
                if (hasFailure) {
                    tabs.value = Resource.Fail(error = results.filterIsInstance<Resource.Fail<*>>().firstOrNull()?.error)
                } else {
                    tabs.value = Resource.Success(requiredTabs)
                }
            }
        }
    }
}
