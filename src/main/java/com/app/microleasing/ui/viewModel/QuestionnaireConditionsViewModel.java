/*
 * Loads the conditions of one questionnaire, identified by questionnaireId, on the background
 * context right after construction. Field handling is inherited from BaseFieldViewModel. The id
 * and the graphic use case are assigned before loadConditions runs, because the task is given this
 * instance.
 */
package com.app.microleasing.ui.viewModel;

import com.app.microleasing.data.usecase.QuestionnaireGraphicUseCase;
import com.app.microleasing.ui.model.QuestionnaireState;
import com.app.microleasing.ui.viewModel.base.BaseFieldViewModel;
import com.bumptech.glide.e_2;
import com.bumptech.glide.g_2;

import runtime.CoroutineContexts;

public final class QuestionnaireConditionsViewModel extends BaseFieldViewModel {
    public final QuestionnaireGraphicUseCase graphicUseCase;

    /**
     * Identifies the questionnaire whose conditions are requested and stays fixed for the view
     * model's lifetime.
     */
    public final long questionnaireId;

    public QuestionnaireConditionsViewModel(long questionnaireId, QuestionnaireState state, QuestionnaireGraphicUseCase graphicUseCase) {
        super();
        this.questionnaireId = questionnaireId;
        this.graphicUseCase = graphicUseCase;

        loadConditions();
    }

    private void loadConditions() {
        g_2.X(e_2.E(this), CoroutineContexts.background, new QuestionnaireDetailsConditionsViewModel$loadConditions$1(this, null), 2);
    }
}
