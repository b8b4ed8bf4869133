/*
 * Handles three clicks on the questionnaire screen, chosen by caseIndex. 0 navigates up, 1 starts
 * a new questionnaire through the fragment with a null argument, and any other value builds the
 * status filter. That filter route collects the distinct statuses of the loaded questionnaires and
 * turns each into an unchecked item. It then puts an all-questionnaires item first, checks the
 * item that matches the current filter, and posts the list to the view model as a one-time event.
 */
package app.navigation;

import android.view.View;

import com.app.microleasing.R;
import com.app.microleasing.ui.fragment.QuestionnaireFragment;
import com.app.microleasing.ui.model.CheckedItem;
import com.app.microleasing.ui.model.DataModel;
import com.app.microleasing.ui.viewModel.QuestionnaireViewModel;
import com.bumptech.glide.FieldHelpers;

import androidx.navigation.fragment.NavHostFragment;

import app.ui.event.ConsumableEvent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class QuestionnaireClickListener implements View.OnClickListener {

    public final int caseIndex;
    public final QuestionnaireFragment fragment;

    public QuestionnaireClickListener(QuestionnaireFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (caseIndex) {
            case 0:
                navigateBack(this.fragment, v);
                break;
            case 1:
                openNewQuestionnaire(this.fragment, v);
                break;
            default:
                showStatusFilter(this.fragment, v);
                break;
        }
    }

    private void navigateBack(QuestionnaireFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        NavHostFragment.findNavController(fragment).navigateUp();
    }

    private void openNewQuestionnaire(QuestionnaireFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.handleQuestionnaireClick(null);
    }

    private void showStatusFilter(QuestionnaireFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        QuestionnaireViewModel viewModel = fragment.getViewModel();
        Iterable models = viewModel.questionnaireModels;
        // Sized to the number of models when they form a collection, and to 10 otherwise.
        Collection mapped = (new ArrayList(CollectionsKt.collectionSizeOrDefault(models, 10)));
        Iterator iterator = models.iterator();

        while (iterator.hasNext()) {
            DataModel.QuestionnaireModel model = (DataModel.QuestionnaireModel) iterator.next();
            mapped.add(model.getStatus());
        }

        // toSet drops repeated statuses while keeping first-seen order. For example, statuses A,
        // B, A give A, B, and once the all item is added the list becomes All, A, B.
        Set statuses = CollectionsKt.toSet((Iterable) mapped);
        mapped = (Collection) (new ArrayList(CollectionsKt.collectionSizeOrDefault(statuses, 10)));
        iterator = statuses.iterator();

        while (iterator.hasNext()) {
            String status = (String) iterator.next();
            // The status fills the first three fields alike; only the all item differs, with an
            // empty third field.
            mapped.add(new CheckedItem(status, status, status, false));
        }

        List checkedItems = CollectionsKt.toMutableList((Iterable) mapped);
        CheckedItem allItem = new CheckedItem(viewModel.getPreferences().getString(R.string.all_questionnaires), viewModel.getPreferences().getString(R.string.all_questionnaires), "", false);
        // The cast gives index access to the same list object, so the prepended all item is part
        // of what gets posted.
        ArrayList itemList = (ArrayList) checkedItems;
        itemList.add(0, allItem);
        Iterator itemIterator = itemList.iterator();

        // Mark the item matching the current filter as checked
        while (itemIterator.hasNext()) {
            CheckedItem item = (CheckedItem) itemIterator.next();
            // With filter status B, only the B item ends up checked. Every item is assigned here,
            // so an item that was checked earlier is reset.
            item.setChecked(Intrinsics.areEqual(FieldHelpers.toText(item.getValue()), viewModel.filter.getStatus()));
        }

        viewModel.mutableCheckedItems.setValue(new ConsumableEvent<>(checkedItems));
    }
}
