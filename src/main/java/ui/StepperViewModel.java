/*
 * The current step is the first step in the list whose dirty flag is set, and it falls back to 0.
 * selectStep sets dirty only on steps whose index equals the chosen one, republishes the list, and
 * pushes a title event and that step's fields. validateFields clears errors on hidden fields,
 * validates the visible ones, and on failure selects the failed ids and scrolls to the first
 * failure. Step lookups index the list by position, so step numbers must be in range.
 */
package ui;

import androidx.lifecycle.MutableLiveData;

import app.ui.event.ConsumableEvent;

import com.app.microleasing.ui.model.fields.FieldModel;
import com.app.microleasing.ui.model.fields.FieldStep;
import com.app.microleasing.ui.viewModel.base.BaseFieldViewModel;
import com.bumptech.glide.FieldHelpers;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.stream.Collectors;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

/**
 * Abstract ViewModel for a stepper (multi-step) form.
 * Manages steps, their fields and validation.
 */
public abstract class StepperViewModel extends BaseFieldViewModel {

    public final MutableLiveData<List<FieldStep>> mutableSteps =
            new MutableLiveData<List<FieldStep>>((List) EmptyList.INSTANCE);
    /**
     * The same object as mutableSteps, so both names always read and publish one value.
     */
    public final MutableLiveData<List<FieldStep>> steps = mutableSteps;
    /**
     * A list position to scroll to at once.
     */
    public final MutableLiveData<ConsumableEvent<Integer>> progress =
            new MutableLiveData<>();

    // ===========================
    // Step & Field Helpers
    // ===========================


    public final List<FieldModel<?>> getCurrentFields() {
        return getFieldsForStep(currentStepIndex());
    }

    /**
     * Index of the first step marked dirty, or 0 if there is none.
     */
    public final int currentStepIndex() {
        // For dirty flags [false, true, false] on steps indexed 0 to 2, the result is 1. A null
        // list, or one with no dirty step, gives 0.
        List<FieldStep> value = mutableSteps.getValue();
        if (value != null) {
            for (FieldStep fieldStep : value) {
                if (fieldStep.dirty) {
                    // Returns the step's own getIndex, not its list position.
                    return fieldStep.getIndex();
                }
            }
        }
        return 0;
    }

    public final List<FieldModel<?>> getFieldsForStep(int stepIndex) {
        // Indexes by list position, so the result matches currentStepIndex only when each step's
        // index equals its position. An index out of range throws IndexOutOfBoundsException, as
        // does step 0 when there are no steps.
        return getSteps().get(stepIndex).getFields();
    }

    public final List<FieldStep> getSteps() {
        List<FieldStep> value = steps.getValue();
        // A null LiveData value reads as an empty list.
        return value == null ? (List<FieldStep>) (List) EmptyList.INSTANCE : value;
    }

    public final void setStepFields(int step, List<? extends FieldModel<?>> fields) {
        Intrinsics.checkNotNullParameter(fields, "fields");
        // Changes the step object inside the current list; no new value is published, so observers
        // of steps are not notified.
        getSteps().get(step).setFields(fields);
    }

    // ===========================
    // Validation
    // ===========================
    @Override
    public final boolean validateFields() {
        List<FieldModel<?>> currentFields = getCurrentFields();
        List<FieldModel<?>> hiddenFields = currentFields
                .stream()
                .filter(it -> !it.getVisible())
                .collect(Collectors.toList());
        // Hidden fields lose their errors so they never count as failed.
        for (FieldModel<?> t : hiddenFields) {
            t.error = null;
        }
        List<FieldModel<?>> currentFieldsModels = getCurrentFields()
                .stream()
                .filter(it -> it.getVisible())
                .collect(Collectors.toList());
        for (FieldModel<?> t : currentFieldsModels) {
            // All visible fields validate before any error is read, so every field shows its own
            // result, not only the first failure.
            t.validate();
        }

        // A field counts as failed when its error is non-null after validation.
        List<FieldModel<?>> currentFieldsFailed = currentFieldsModels
                .stream()
                .filter(it -> it.error != null)
                .collect(Collectors.toList());

        boolean validationFailed = !currentFieldsFailed.isEmpty();
        if (validationFailed) {
            // The scroll target is the first failed field's position within all current fields,
            // hidden ones included.
            setSelectedIds(FieldHelpers.fieldIds(currentFieldsFailed));
            scrollListToPosition(
                    FieldHelpers.indexOfField(
                            CollectionsKt.first(currentFieldsFailed),
                            getCurrentFields())
            );
        }
        // True when no visible field failed, including a step with no visible fields.
        return !validationFailed;
    }

    // ===========================
    // Navigation
    // ===========================
    public final void navigateToStep(int step) {
        selectStep(step);
        // Sets the given step's fields even when selectStep returned early because that step was
        // already current.
        setFields(getFieldsForStep(step));
        scrollListToPosition(0);
    }

    public final void selectStep(int step) {
        // Selecting the current step does nothing, so no list republish and no title event happen.
        if (step == currentStepIndex()) {
            return;
        }
        // Only the list is copied; the FieldStep objects are shared with the old list, so their
        // dirty flags change in place.
        Iterable<?> mutableSteps =
                CollectionsKt.toMutableList(getSteps());
        for (Object mutableStep : mutableSteps) {
            ((FieldStep) mutableStep).dirty = ((FieldStep) mutableStep).getIndex() == step;
        }
        // Publishing a new list instance notifies observers. This must happen on the main thread,
        // as LiveData.setValue requires.
        this.mutableSteps.setValue((List<FieldStep>) mutableSteps);
        String title = getTitle();
        // Throws if an override of getTitle returns null.
        Intrinsics.checkNotNullParameter(title, "title");
        getActionTextEvents().postValue(title);
        // Runs after the flags are updated, so currentStepIndex already points at the new step; if
        // no step has the chosen index, step 0 is used.
        setFields(getCurrentFields());
    }

    public boolean goBack() {
        int index = currentStepIndex();
        index -= 1;
        // With step 2 current, step 1 is selected and true is returned. With step 0 current, or no
        // dirty step, the index becomes -1 and nothing changes.
        if (index < 0) {
            return false;
        }
        selectStep(index);
        return true;
    }

    // ===========================
    // Utility
    // ===========================
    public final void resetStep(int step) {
        List<FieldStep> value = mutableSteps.getValue();

        if (value == null) {
            value = (List<FieldStep>) (List) EmptyList.INSTANCE;
        }
        // An out-of-range step gives null, so nothing is marked complete, but the list is still
        // republished below.
        FieldStep fieldStep = CollectionsKt.getOrNull(value, step);
        if (fieldStep != null) {
            fieldStep.markCompleted();
        }
        // Republishes the same list so observers see the completed step.
        setSteps(value);
    }

    public String getTitle() {
        // Default title; subclasses override this to supply the text sent on each step change.
        return "";
    }

    public final void setSteps(List<? extends FieldStep> steps) {
        Intrinsics.checkNotNullParameter(steps, "steps");
        // Stores the given list itself, not a copy.
        this.mutableSteps.setValue((List<FieldStep>) steps);
    }

}
