/*
 * Sets up a stepper screen for filling in one questionnaire. It formats the
 * questionnaire_with_number string with the id, passes it to linkTarget, sets loading to false and
 * then starts loading the order on the background context.
 */
package com.app.microleasing.ui.viewModel;

import com.app.microleasing.R;
import com.app.microleasing.data.usecase.QuestionnaireDetailsUseCase;
import com.bumptech.glide.e_2;
import com.bumptech.glide.g_2;

import runtime.CoroutineContexts;

import ui.StepperViewModel;

public final class QuestionnaireFillViewModel extends StepperViewModel {
    public final QuestionnaireDetailsUseCase orderUseCase;

    public final long questionnaireId;

    public QuestionnaireFillViewModel(long questionnaireId, QuestionnaireDetailsUseCase getOrderPendingUseCase) {
        this.questionnaireId = questionnaireId;
        this.orderUseCase = getOrderPendingUseCase;

        // The id is substituted into the string resource's format argument, so the text always
        // carries the number of this questionnaire.
        String str = getPreferences().getString(R.string.questionnaire_with_number, questionnaireId);
        linkTarget.k(str);
        setLoading(false);
        loadOrder();
    }

    private void loadOrder() {
        g_2.X(e_2.E(this), CoroutineContexts.background, new QuestionnaireDetailsFillViewModel$loadOrder$1(this, null), 2);
    }

    @Override
    public final boolean goBack() {
        // Returns false on every call, whatever the current step.
        return false;
    }
}
