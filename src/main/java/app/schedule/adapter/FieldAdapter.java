/*
 * Turns a list of field models into the rows of a RecyclerView form. getItemViewType maps each
 * model to a view type constant, using its class and, for input fields, its input type;
 * onCreateViewHolder maps that constant back to an inflated layout, a binding over its required
 * child views and a matching holder. Both bind overloads then hand the model at the position to
 * that holder, with listener attachment on either side of the bind. The row list lives in the
 * public fields field. The single listener given to the constructor goes to every holder
 * constructor that takes one, so those rows all report to the same place.
 */
package app.schedule.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.app.microleasing.R;
import com.app.microleasing.ui.adapter.viewholders.field.FieldFilePickerViewHolder;
import com.app.microleasing.ui.adapter.viewholders.field.FieldInputPriceViewHolder;
import com.app.microleasing.ui.adapter.viewholders.field.FieldInputSelectionViewHolder;
import com.app.microleasing.ui.adapter.viewholders.field.FieldRadioGroupViewHolder;
import com.app.microleasing.ui.model.fields.FieldCheckBox;
import com.app.microleasing.ui.model.fields.FieldDetails;
import com.app.microleasing.ui.model.fields.FieldFilePicker;
import com.app.microleasing.ui.model.fields.FieldHeader;
import com.app.microleasing.ui.model.fields.FieldHint;
import com.app.microleasing.ui.model.fields.FieldInput;
import com.app.microleasing.ui.model.fields.FieldLink;
import com.app.microleasing.ui.model.fields.FieldModel;
import com.app.microleasing.ui.model.fields.FieldNewPhone;
import com.app.microleasing.ui.model.fields.FieldRadioGroup;
import com.app.microleasing.ui.model.fields.FieldSelection;
import com.app.microleasing.ui.view.InputView;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;

import app.binding.CheckBoxFieldBinding;
import app.binding.DetailsFieldBinding;
import app.binding.FieldFilePickerBinding;
import app.binding.FieldRadioGroupBinding;
import app.binding.FrameInputBinding;
import app.binding.FrameTextBinding;
import app.binding.InputFrameBinding;
import app.binding.InputPairBinding;
import app.binding.VariantGroupBinding;
import app.binding.LinearRootBinding;
import app.binding.LinkFieldBinding;
import binding.PriceInputBinding;
import app.binding.TwoTextBinding;

import com.app.microleasing.ui.adapter.viewholders.field.CustomInputViewHolder;
import com.app.microleasing.ui.adapter.viewholders.field.FieldCheckBoxViewHolder;
import com.app.microleasing.ui.adapter.viewholders.field.FieldDetailsViewHolder;
import com.app.microleasing.ui.adapter.viewholders.field.FieldHeaderViewHolder;
import com.app.microleasing.ui.adapter.viewholders.field.FieldHintViewHolder;
import com.app.microleasing.ui.adapter.viewholders.field.FieldLinkViewHolder;
import com.app.microleasing.ui.adapter.viewholders.field.FieldViewHolder;
import com.app.microleasing.ui.adapter.viewholders.field.InputViewHolder;
import com.app.microleasing.ui.adapter.viewholders.field.NewPhoneViewHolder;
import com.app.microleasing.ui.adapter.viewholders.field.RemovableInputViewHolder;
import com.app.microleasing.ui.adapter.viewholders.field.SecondaryInputViewHolder;
import com.app.microleasing.ui.adapter.viewholders.field.TextInputViewHolder;

import listeners.FieldEventListener;

import kotlin.collections.EmptyList;

import java.util.List;
import java.util.Objects;

/**
 * The adapter is declared with a raw RecyclerView.Adapter type, so the bind methods receive plain
 * ViewHolders and cast them to FieldViewHolder themselves.
 */
public final class FieldAdapter extends RecyclerView.Adapter {

    /**
     * One listener is shared by every row whose holder takes one; it is fixed at construction and
     * cannot be swapped later.
     */
    public final FieldEventListener listener;

    /**
     * The list the adapter reads on every count, type and bind call. Assigning a new list does not
     * refresh the RecyclerView by itself: nothing in this class calls a notify method, so the
     * caller has to notify after replacing it.
     */
    public List<? extends FieldModel<?>> fields;

    public FieldAdapter(FieldEventListener fieldEventListener) {

        this.listener = fieldEventListener;

        // Starts with Kotlin's shared empty list, so getItemCount returns 0 and no rows are
        // requested until a real list is assigned.
        this.fields = EmptyList.INSTANCE;

    }

    /**
     * The view type chosen here must be one of the constants that onCreateViewHolder tests, or
     * creating the row fails with "Invalid view type". The model classes are tested in the order
     * written, and the first match wins.
     */
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int  getItemViewType(int i) {

        // Out-of-range positions fail inside getItem with the list's own
        // IndexOutOfBoundsException.
        FieldModel<?> field = getItem(i);

        if (field instanceof FieldHeader) {

            return FieldHeaderViewHolder.viewType;

        }
        else if (field instanceof FieldInput) {

            // Input fields are split again by their type, so different input types get different
            // layouts. For example, a FieldInput of type EMAIL gets
            // SecondaryInputViewHolder.viewType and later the item_field_input_email layout. If
            // getType() returned null, the enum switch itself would throw a NullPointerException.
            switch (((FieldInput) field).getType()) {

                case PHONE: {

                    return RemovableInputViewHolder.viewType;

                }
                case EMAIL: {

                    return SecondaryInputViewHolder.viewType;

                }
                case AREA: {

                    return InputViewHolder.viewType;

                }
                case INTEGER: {

                    return CustomInputViewHolder.viewType;


                }
                case PRICE: {

                    return FieldInputPriceViewHolder.viewType;


                }
                // Any input type not listed above falls through to the plain text input row.
                default: {

                    return TextInputViewHolder.viewType;

                }

            }

        }
        else if (field instanceof FieldRadioGroup) {

            return FieldRadioGroupViewHolder.viewType;

        }
        else if (field instanceof FieldNewPhone) {

            return NewPhoneViewHolder.viewType;

        }
        else if (field instanceof FieldSelection) {

            return FieldInputSelectionViewHolder.viewType;

        }
        else if (field instanceof FieldCheckBox) {

            return FieldCheckBoxViewHolder.viewType;

        }
        else if (field instanceof FieldFilePicker) {

            return FieldFilePickerViewHolder.viewType;

        }
        else if (field instanceof FieldHint) {

            return FieldHintViewHolder.viewType;

        }
        else if (field instanceof FieldLink) {

            return FieldLinkViewHolder.viewType;

        }
        else if (field instanceof FieldDetails) {

            return FieldDetailsViewHolder.viewType;

        }
        else {

            // Reached for a null entry as well as for a model of an unlisted class, because
            // instanceof is false for null.
            throw new IllegalArgumentException("Unknown type");

        }

    }

    /**
     * Performs a full bind: it does the same work as the payload overload below but always passes
     * an empty payload list. The cast relies on every holder built in onCreateViewHolder being a
     * FieldViewHolder.
     */
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder, int i) {

        FieldViewHolder fieldViewHolder = (FieldViewHolder) viewHolder;

        FieldModel<?> field = getItem(i);

        // An empty payload list is passed to the holder as it stands; no other payload is built
        // here.
        List<Object> emptyList = EmptyList.INSTANCE;

        // Listeners are detached before bind and reattached after it. This means view updates made
        // during bind happen between the two calls. Because a recycled holder may still carry
        // listeners from an earlier position, both calls receive the new model.
        fieldViewHolder.detachListeners(field);

        fieldViewHolder.bind(field, emptyList);

        fieldViewHolder.attachListeners(field);


    }

    /**
     * RecyclerView calls this overload with the payloads collected from partial change
     * notifications, or with an empty list when it wants a full rebind. The holder's bind decides
     * what each payload means.
     */
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder, int i, List list) {

        // The raw List parameter is treated as a List of Object so it can be passed on unchanged
        // to the holder.
        List<Object> payloads = list;

        FieldViewHolder fieldViewHolder = (FieldViewHolder) viewHolder;

        FieldModel<?> field = getItem(i);

        fieldViewHolder.detachListeners(field);

        // Both overloads use the same order of detach, bind and attach. A change to one should be
        // matched in the other.
        fieldViewHolder.bind(field, payloads);

        fieldViewHolder.attachListeners(field);

    }

    // onCreateViewHolder
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        // Each block below handles one view type constant. It inflates that row's layout with
        // attachToRoot false, because RecyclerView adds the row view to the parent itself. It then
        // looks up each required child by id and wraps the root and children in a binding. It
        // returns the holder, passing the shared listener where the holder takes one. If two
        // constants were equal, the earlier block would win. A view type that matches no block
        // ends in IllegalArgumentException at the bottom.
        View findChildViewById;
        View findChildViewById2;
        View findChildViewById3;
        View findChildViewById4;
        View findChildViewById5;
        View findChildViewById6;
        View findChildViewById7;
        View findChildViewById8;
        View findChildViewById9;
        View findChildViewById10;
        View findChildViewById11;
        View findChildViewById12;
        View findChildViewById13;
        View findChildViewById14;

        FieldViewHolder viewHolder;

        int viewType1 = FieldHeaderViewHolder.viewType;

        if (i == viewType1) {

            findChildViewById = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_field_header, viewGroup, false);

            // The id variable is reassigned before each lookup, so when a lookup returns null the
            // exception below names the id that was missing. For example, if the layout has hint
            // but lacks title, i2 holds R.id.title when the throw runs.
            int i2 = R.id.hint;

            TextView textView = (TextView) ViewBindings.findChildViewById(findChildViewById, i2);

            if (textView != null) {

                i2 = R.id.title;

                TextView textView2 = (TextView) ViewBindings.findChildViewById(findChildViewById, i2);

                if (textView2 != null) {

                    // The root is cast to LinearLayoutCompat, so a layout with a different root
                    // class fails here with a ClassCastException. The title view is passed before
                    // the hint view even though it was looked up second.
                    TwoTextBinding twoTextBinding = new TwoTextBinding((LinearLayoutCompat) findChildViewById, textView2, textView);

                    // Header rows are built without the listener.
                    RecyclerView.ViewHolder viewHolder1 = new FieldHeaderViewHolder(twoTextBinding);

                    return viewHolder1;

                }

            }

            // Reached only when a lookup above returned null. getResourceName turns the id held in
            // i2 into its resource name for the message.
            throw new NullPointerException("Missing required view with ID: ".concat(findChildViewById.getResources().getResourceName(i2)));

        }

        // Phone inputs need both the input view and the remove container to be present in the
        // layout.
        if (i == RemovableInputViewHolder.viewType) {

            findChildViewById2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_field_input_phone, viewGroup, false);

            int i3 = R.id.inputView;

            InputView inputView = (InputView) ViewBindings.findChildViewById(findChildViewById2, i3);

            if (inputView != null) {

                i3 = R.id.remove;

                LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(findChildViewById2, i3);

                if (linearLayoutCompat != null) {

                    InputPairBinding inputPairBinding = new InputPairBinding((LinearLayoutCompat) findChildViewById2, inputView, linearLayoutCompat);

                    FieldEventListener fieldEventListener = this.listener;

                    return new RemovableInputViewHolder(inputPairBinding, fieldEventListener);

                }

            }

            throw new NullPointerException("Missing required view with ID: ".concat(findChildViewById2.getResources().getResourceName(i3)));

        }


        // The email row has one required child. The integer passed as the binding's last argument
        // is what tells this binding apart from the text and text area rows that build the same
        // binding type.
        if (i == SecondaryInputViewHolder.viewType) {

            findChildViewById3 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_field_input_email, viewGroup, false);

            int i4 = R.id.inputView;

            InputView inputView2 = (InputView) ViewBindings.findChildViewById(findChildViewById3, i4);

            if (inputView2 != null) {

                // The third argument differs per row type (0 here, 2 for text, 1 for text area).
                // It is passed through to the binding unchanged.
                FrameInputBinding frameInputBinding = new FrameInputBinding((FrameLayout) findChildViewById3, inputView2, 0);

                FieldEventListener fieldEventListener2 = this.listener;

                SecondaryInputViewHolder inputViewHolder = new SecondaryInputViewHolder(frameInputBinding, fieldEventListener2);

                return inputViewHolder;


            }

            throw new NullPointerException("Missing required view with ID: ".concat(findChildViewById3.getResources().getResourceName(i4)));
        }


        // Selection rows use InputFrameBinding, which takes only the root and the input view.
        if (i == FieldInputSelectionViewHolder.viewType) {

            findChildViewById4 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_field_selection, viewGroup, false);

            int i5 = R.id.inputView;

            InputView inputView3 = (InputView) ViewBindings.findChildViewById(findChildViewById4, i5);

            if (inputView3 != null) {

                InputFrameBinding inputFrameBinding = new InputFrameBinding((FrameLayout) findChildViewById4, inputView3);

                FieldEventListener fieldEventListener3 = this.listener;

                FieldInputSelectionViewHolder fieldInputSelectionViewHolder = new FieldInputSelectionViewHolder(inputFrameBinding, fieldEventListener3);

                return fieldInputSelectionViewHolder;

            }

            throw new NullPointerException("Missing required view with ID: ".concat(findChildViewById4.getResources().getResourceName(i5)));
         }


         // This is the layout used for the default branch of the input type switch. It is reached
         // for every input type without a dedicated row.
         if (i == TextInputViewHolder.viewType) {

            findChildViewById5 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_field_input_text, viewGroup, false);

            int i6 = R.id.inputView;

            InputView inputView4 = (InputView) ViewBindings.findChildViewById(findChildViewById5, i6);

            if (inputView4 != null) {

                FrameInputBinding frameInputBinding2 = new FrameInputBinding((FrameLayout) findChildViewById5, inputView4, 2);

                FieldEventListener fieldEventListener4 = this.listener;

                TextInputViewHolder textInputViewHolder = new TextInputViewHolder(frameInputBinding2, fieldEventListener4);

                return textInputViewHolder;

            }

            throw new NullPointerException("Missing required view with ID: ".concat(findChildViewById5.getResources().getResourceName(i6)));

        }


        // The text area row uses the same required id as the other input rows but its own layout,
        // item_field_input_text_area.
        if (i == InputViewHolder.viewType) {

            findChildViewById6 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_field_input_text_area, viewGroup, false);

            int i7 = R.id.inputView;

            InputView inputView5 = (InputView) ViewBindings.findChildViewById(findChildViewById6, i7);

            if (inputView5 != null) {

                FrameInputBinding frameInputBinding3 = new FrameInputBinding((FrameLayout) findChildViewById6, inputView5, 1);

                FieldEventListener fieldEventListener5 = this.listener;

                InputViewHolder inputViewHolder2 = new InputViewHolder(frameInputBinding3, fieldEventListener5);

                return inputViewHolder2;


            }

            throw new NullPointerException("Missing required view with ID: ".concat(findChildViewById6.getResources().getResourceName(i7)));

        }


        // The radio group needs four children, looked up in this order: error, header, list and
        // tab layout. The first one missing is the one named in the exception.
        if (i == FieldRadioGroupViewHolder.viewType) {

            findChildViewById7 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_field_radio_group, viewGroup, false);

            int i8 = R.id.error;

            TextView textView2 = (TextView) ViewBindings.findChildViewById(findChildViewById7, i8);

            if (textView2 != null) {

                i8 = R.id.header;

                TextView textView5 = (TextView) ViewBindings.findChildViewById(findChildViewById7, i8);

                if (textView5 != null) {

                    // The list view must be present for the row to be created, but the binding
                    // below is built from the root, error, header and tab layout.
                    i8 = R.id.list;

                    LinearLayout linearLayout14 = (LinearLayout) ViewBindings.findChildViewById(findChildViewById7, i8);

                    if (linearLayout14 != null) {

                        i8 = R.id.tab_layout;

                        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(findChildViewById7, i8);

                        if (tabLayout != null) {

                            // The root is cast to LinearLayoutCompat, and the two TextViews are
                            // passed as error then header, matching the order of the lookups.
                            FieldRadioGroupBinding fieldRadioGroupBinding = new FieldRadioGroupBinding((LinearLayoutCompat) findChildViewById7, textView2, textView5, tabLayout);

                            FieldEventListener fieldEventListener6 = this.listener;

                            return new FieldRadioGroupViewHolder(fieldRadioGroupBinding, fieldEventListener6);

                        }

                    }

                }

            }

            throw new NullPointerException("Missing required view with ID: ".concat(findChildViewById7.getResources().getResourceName(i8)));

        }


        // The integer row uses VariantGroupBinding over a LinearLayoutCompat root. The last
        // argument is passed through to the binding as it stands.
        if (i == CustomInputViewHolder.viewType) {

            findChildViewById8 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_field_input_integer, viewGroup, false);

            int i9 = R.id.inputView;

            InputView inputView6 = (InputView) ViewBindings.findChildViewById(findChildViewById8, i9);

            if (inputView6 != null) {

                VariantGroupBinding inputRowBinding = new VariantGroupBinding((LinearLayoutCompat) findChildViewById8, inputView6, 2);

                FieldEventListener fieldEventListener7 = this.listener;

                return new CustomInputViewHolder(inputRowBinding, fieldEventListener7);

            }

            throw new NullPointerException("Missing required view with ID: ".concat(findChildViewById8.getResources().getResourceName(i9)));

        }


        // The price row is built from a LinearLayoutCompat root and its input view only.
        if (i == FieldInputPriceViewHolder.viewType) {

            findChildViewById9 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_field_input_price, viewGroup, false);

            int i10 = R.id.inputView;

            InputView inputView7 = (InputView) ViewBindings.findChildViewById(findChildViewById9, i10);

            if (inputView7 != null) {

                PriceInputBinding inputRowBinding2 = new PriceInputBinding((LinearLayoutCompat) findChildViewById9, inputView7);

                FieldEventListener fieldEventListener8 = this.listener;

                FieldInputPriceViewHolder fieldInputPriceViewHolder = new FieldInputPriceViewHolder(inputRowBinding2, fieldEventListener8);

                return fieldInputPriceViewHolder;

            }

            throw new NullPointerException("Missing required view with ID: ".concat(findChildViewById9.getResources().getResourceName(i10)));

        }


        // This is the only row built without any child lookup: the binding wraps just the root.
        if (i == NewPhoneViewHolder.viewType) {

            findChildViewById10 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_field_new_phone, viewGroup, false);

            LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) findChildViewById10;

            // The cast on the line above already ran. This check only guards the root reference,
            // and its message names the rootView argument.
            Objects.requireNonNull(findChildViewById10, "rootView");

            LinearRootBinding linearRootBinding = new LinearRootBinding(linearLayoutCompat2);

            FieldEventListener fieldEventListener9 = this.listener;

            NewPhoneViewHolder newPhoneViewHolder = new NewPhoneViewHolder(linearRootBinding, fieldEventListener9);

            return newPhoneViewHolder;

        }


        // The checkbox row needs four children: check, error, expand and title. The id variable is
        // moved along before each lookup so the exception names the first one absent.
        if (i == FieldCheckBoxViewHolder.viewType) {

            findChildViewById11 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_field_checkbox, viewGroup, false);

            int i11 = R.id.check;

            AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) ViewBindings.findChildViewById(findChildViewById11, i11);

            if (appCompatCheckBox != null) {

                i11 = R.id.error;

                TextView textView6 = (TextView) ViewBindings.findChildViewById(findChildViewById11, i11);

                if (textView6 != null) {

                    i11 = R.id.expand;

                    TextView textView7 = (TextView) ViewBindings.findChildViewById(findChildViewById11, i11);

                    if (textView7 != null) {

                        i11 = R.id.title;

                        TextView textView8 = (TextView) ViewBindings.findChildViewById(findChildViewById11, i11);

                        if (textView8 != null) {

                             // The binding takes a ConstraintLayout root followed by the checkbox,
                             // error, expand and title views, in lookup order.
                             CheckBoxFieldBinding checkBoxFieldBinding = new CheckBoxFieldBinding((ConstraintLayout) findChildViewById11, appCompatCheckBox, textView6, textView7, textView8);

                            FieldEventListener fieldEventListener10 = this.listener;

                            FieldCheckBoxViewHolder fieldCheckBoxViewHolder = new FieldCheckBoxViewHolder(checkBoxFieldBinding, fieldEventListener10);

                            return fieldCheckBoxViewHolder;

                        }

                    }
                }
            }

            throw new NullPointerException("Missing required view with ID: ".concat(findChildViewById11.getResources().getResourceName(i11)));

        }


        // The file picker row holds a nested RecyclerView under the files id, plus header and hint
        // text views. All three must exist.
        if (i == FieldFilePickerViewHolder.viewType) {

            findChildViewById12 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_field_file_picker, viewGroup, false);

            int i12 = R.id.files;

            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(findChildViewById12, i12);

            if (recyclerView != null) {

                i12 = R.id.header;

                TextView textView9 = (TextView) ViewBindings.findChildViewById(findChildViewById12, i12);

                if (textView9 != null) {

                    i12 = R.id.hint;

                    TextView textView10 = (TextView) ViewBindings.findChildViewById(findChildViewById12, i12);

                    if (textView10 != null) {

                        // The children reach the binding in lookup order: files list, then header,
                        // then hint.
                        FieldFilePickerBinding fieldFilePickerBinding = new FieldFilePickerBinding((ConstraintLayout) findChildViewById12, recyclerView, textView9, textView10);

                        FieldEventListener fieldEventListener11 = this.listener;

                        return new FieldFilePickerViewHolder(fieldFilePickerBinding, fieldEventListener11);

                    }

                }

            }

            throw new NullPointerException("Missing required view with ID: ".concat(findChildViewById12.getResources().getResourceName(i12)));

        }


        // Declared outside the hint block because the details block at the end reuses it for its
        // own ids.
        int  i13;

        // Hint rows, like header rows, take no listener, since only the text view is bound.
        if (i == FieldHintViewHolder.viewType) {

            findChildViewById13 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_field_hint, viewGroup, false);

            i13 = R.id.title;

            TextView textView11 = (TextView) ViewBindings.findChildViewById(findChildViewById13, i13);

            if (textView11 != null) {

                FrameTextBinding frameTextBinding = new FrameTextBinding((FrameLayout) findChildViewById13, textView11);

                FieldHintViewHolder viewHolder2 = new FieldHintViewHolder(frameTextBinding);

                return viewHolder2;

            }

            throw new NullPointerException("Missing required view with ID: ".concat(findChildViewById13.getResources().getResourceName(i13)));

        }


        // The link row and the details row below have the same three children (hint, icon, title)
        // over a ConstraintLayout root, but they use different layouts and different bindings.
        if (i == FieldLinkViewHolder.viewType) {

            findChildViewById14 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_field_link, viewGroup, false);

            int i14 = R.id.hint;

            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(findChildViewById14, i14);

            if (appCompatTextView != null) {

                i14 = R.id.icon;

                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(findChildViewById14, i14);

                if (appCompatImageView != null) {

                    i14 = R.id.title;

                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(findChildViewById14, i14);

                    if (appCompatTextView2 != null) {

                        LinkFieldBinding linkFieldBinding = new LinkFieldBinding((ConstraintLayout) findChildViewById14, appCompatTextView, appCompatImageView, appCompatTextView2);

                        FieldEventListener fieldEventListener12 = this.listener;

                        return new FieldLinkViewHolder(linkFieldBinding, fieldEventListener12);

                    }
                }
            }

            throw new NullPointerException("Missing required view with ID: ".concat(findChildViewById14.getResources().getResourceName(i14)));

        }

        int viewType2 = FieldDetailsViewHolder.viewType;

        // Details is the last known type, so anything not matched by an earlier block and not
        // equal to this constant is rejected here.
        if (i != viewType2) {

            throw new IllegalArgumentException("Invalid view type");
        }
        else {

            // The header block's view variable and the shared i13 are reused here. The header
            // block always returns or throws, so nothing from it is still live.
            findChildViewById = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_field_details, viewGroup, false);

            i13 = R.id.hint;

            AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(findChildViewById, i13);

            if (appCompatTextView3 != null) {

                i13 = R.id.icon;

                AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(findChildViewById, i13);

                if (appCompatImageView2 != null) {

                    i13 = R.id.title;

                    AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(findChildViewById, i13);

                    if (appCompatTextView4 != null) {

                        DetailsFieldBinding detailsFieldBinding = new DetailsFieldBinding((ConstraintLayout) findChildViewById, appCompatTextView3, appCompatImageView2, appCompatTextView4);

                        FieldEventListener fieldEventListener13 = this.listener;

                        viewHolder = new FieldDetailsViewHolder(detailsFieldBinding, fieldEventListener13);

                        return viewHolder;

                    }
                }
            }

            // As in the other blocks, i13 holds the id of the first child that was not found.
            throw new NullPointerException("Missing required view with ID: ".concat(findChildViewById.getResources().getResourceName(i13)));

        }

    }
    

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {

        // The count always follows the current fields list. After a replacement, an adapter that
        // has not been notified can report a size that differs from what the RecyclerView last
        // saw.
        int size = this.fields.size();

        return size;

    }

    public final FieldModel<?> getItem(int i) {

        // This method is the single point through which the type and bind methods read the list.
        // The cast to FieldModel is unchecked, and an index outside 0 to size minus 1 throws from
        // the list's get.
        FieldModel<?> item = (FieldModel) this.fields.get(i);

        return item;

    }

}
