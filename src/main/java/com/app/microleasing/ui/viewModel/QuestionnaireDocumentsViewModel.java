/*
 * Drives the contract-signing step of a questionnaire. On creation it passes the sign_contracts
 * string resource to messageEvents and starts loading the documents on the background context.
 * When signContract is called, it emits the questionnaire id wrapped in a ConsumableEvent on
 * signedContract.
 */
package com.app.microleasing.ui.viewModel;

import androidx.lifecycle.s_2;

import com.app.microleasing.R;
import com.app.microleasing.data.usecase.QuestionnaireSignContractsUseCase;
import com.app.microleasing.ui.viewModel.base.BaseFieldViewModel;
import com.bumptech.glide.e_2;
import com.bumptech.glide.g_2;

import runtime.CoroutineContexts;

import app.ui.event.ConsumableEvent;

public final class QuestionnaireDocumentsViewModel extends BaseFieldViewModel {
    public final QuestionnaireSignContractsUseCase signContractsUseCase;

    public final s_2<ConsumableEvent<Long>> signedContract = new s_2<>();
    public final s_2<ConsumableEvent<Long>> signedContractLiveData = signedContract;

    public final long questionnaireId;

    public QuestionnaireDocumentsViewModel(long questionnaireId, QuestionnaireSignContractsUseCase questionnaireSignContractsUseCase) {
        super();
        this.questionnaireId = questionnaireId;
        this.signContractsUseCase = questionnaireSignContractsUseCase;

        // The text is read through getPreferences and handed over before loadDocuments starts, so
        // it precedes any document result.
        messageEvents.k(getPreferences().getString(R.string.sign_contracts));
        loadDocuments();
    }

    private void loadDocuments() {
        g_2.X(e_2.E(this), CoroutineContexts.background, new QuestionnaireDetailsDocumentsViewModel$loadDocuments$1(this, null), 2);
    }

    @Override
    public final void signContract() {
        // Each call wraps the same questionnaireId in a new ConsumableEvent, so repeated calls
        // produce separate events carrying the same id.
        signedContract.k(new ConsumableEvent<>(this.questionnaireId));
    }
}
