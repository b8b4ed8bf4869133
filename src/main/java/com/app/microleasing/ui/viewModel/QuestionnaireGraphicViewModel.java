/*
 * Loads the graphic data for one questionnaire in the background at creation and watches field
 * edits. Every edit goes through the base field handling first. Edits to the field with id
 * "agreement" also emit a ConsumableEvent on agreementChecked, whose Boolean tells whether that
 * field's checked item has id "1".
 */
package com.app.microleasing.ui.viewModel;

import androidx.lifecycle.s_2;

import com.app.microleasing.data.usecase.QuestionnaireGraphicUseCase;
import com.app.microleasing.ui.model.CheckedItem;
import com.app.microleasing.ui.model.QuestionnaireState;
import com.app.microleasing.ui.model.fields.FieldModel;
import com.app.microleasing.ui.viewModel.base.BaseFieldViewModel;
import com.bumptech.glide.e_2;
import com.bumptech.glide.g_2;

import runtime.Checks;
import runtime.CoroutineContexts;

import app.ui.event.ConsumableEvent;

public final class QuestionnaireGraphicViewModel extends BaseFieldViewModel {
    public final QuestionnaireGraphicUseCase graphicUseCase;

    public final s_2<ConsumableEvent<Boolean>> agreementChecked = new s_2<>();
    /**
     * Same holder as agreementChecked under a second name.
     */
    public final s_2<ConsumableEvent<Boolean>> agreementCheckedLiveData = agreementChecked;

    public final QuestionnaireState state;
    public final long questionnaireId;

    public QuestionnaireGraphicViewModel(long questionnaireId, QuestionnaireState state, QuestionnaireGraphicUseCase questionnaireGraphicUseCase) {
        super();
        this.questionnaireId = questionnaireId;
        this.state = state;
        this.graphicUseCase = questionnaireGraphicUseCase;

        loadGraphic();
    }

    private void loadGraphic() {
        g_2.X(e_2.E(this), CoroutineContexts.background, new QuestionnaireDetailsGraphicViewModel$loadGraphic$1(this, null), 2);
    }

    @Override
    public final void onFieldChanged(FieldModel<?> field) {
        CheckedItem it;
        // The base class runs first for every field, so the agreement handling adds to the shared
        // field logic and never replaces it.
        super.onFieldChanged(field);
        if (Checks.areEqual(field.getId(), "agreement")) {
            s_2<ConsumableEvent<Boolean>> mutableLiveData = this.agreementChecked;
            it = g_2.s(g_2.i(field));
            // A missing item yields false, as does any id other than "1". For example, item id "1"
            // sends true, while id "0" or no item sends false. A new event is created on every
            // edit of the agreement field, even when the value is unchanged.
            mutableLiveData.k(new ConsumableEvent<>(Checks.areEqual(it != null ? it.id : null, "1")));
        }
    }
}
