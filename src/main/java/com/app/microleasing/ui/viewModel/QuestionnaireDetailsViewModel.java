/*
 * Loads the tab list for one questionnaire's details screen and publishes it, wrapped in a
 * Resource, through tabs. It keeps the details and graphic use cases together with the
 * questionnaire id and state. All four are set in the constructor before loadDetails runs, because
 * the background task is created with this instance.
 */
package com.app.microleasing.ui.viewModel;

import androidx.lifecycle.s_2;

import com.app.microleasing.data.usecase.QuestionnaireDetailsUseCase;
import com.app.microleasing.data.usecase.QuestionnaireGraphicUseCase;
import com.app.microleasing.model.Resource;
import com.app.microleasing.ui.model.QuestionnaireDetailsTab;
import com.app.microleasing.ui.model.QuestionnaireState;
import com.bumptech.glide.e_2;
import com.bumptech.glide.g_2;

import runtime.CoroutineContexts;

import java.util.List;

public final class QuestionnaireDetailsViewModel extends BaseViewModel {

    public final QuestionnaireDetailsUseCase detailsUseCase;
    public final QuestionnaireGraphicUseCase graphicUseCase;

    public final s_2<Resource<List<QuestionnaireDetailsTab>>> tabs = new s_2<>();
    /**
     * An alias of tabs: both names refer to one holder, so a value set through either is seen
     * through both.
     */
    public final s_2<Resource<List<QuestionnaireDetailsTab>>> tabsLiveData = tabs;

    public final long questionnaireId;
    public final QuestionnaireState state;

    public QuestionnaireDetailsViewModel(
            long questionnaireId,
            QuestionnaireState state,
            QuestionnaireDetailsUseCase questionnaireDetailsUseCase,
            QuestionnaireGraphicUseCase questionnaireGraphicUseCase
    ) {
        this.questionnaireId = questionnaireId;
        this.state = state;
        this.detailsUseCase = questionnaireDetailsUseCase;
        this.graphicUseCase = questionnaireGraphicUseCase;

        // Must stay the last constructor step; moving it above the assignments would hand the task
        // an instance whose use cases and id are still unset.
        loadDetails();
    }

    private void loadDetails() {
        g_2.X(e_2.E(this), CoroutineContexts.background, new QuestionnaireDetailsViewModel$loadDetails$1(this, null), 2);
    }
}
