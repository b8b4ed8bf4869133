/*
 * Holds the views of a layout whose LinearLayout root contains a list, three checkboxes, a close
 * image, a content container, two web views, a save text view, a scroll container and a title.
 * bind builds the binding from an inflated view. It looks up each child by ID in a fixed order and
 * returns a binding only when every lookup finds its view. Three of the looked-up children must be
 * present but are not kept as fields.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.microleasing.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set once by the constructor, so a binding always refers to one view
 * tree.
 */
public final class AgreementBinding implements ViewBinding {
    public final RecyclerView agreementRv;
    public final AppCompatCheckBox approveAllCb;
    public final AppCompatCheckBox chooseCb;
    public final ImageView closeImg;
    public final LinearLayout contentContainer;
    public final WebView endContentWb;
    public final AppCompatCheckBox removeAllCb;
    public final TextView saveBtn;
    public final NestedScrollView scrollContainer;
    public final WebView startContentWv;
    public final TextView titleText;
    /**
     * The view passed to bind, returned unchanged by getRoot.
     */
    public final LinearLayout rootView;

    /**
     * After the root, the arguments follow the field order. Three checkboxes, two web views and
     * two text views share types, so swapped arguments compile without error.
     */
    public AgreementBinding(LinearLayout linearLayout, RecyclerView recyclerView, AppCompatCheckBox appCompatCheckBox, AppCompatCheckBox appCompatCheckBox2, ImageView imageView, LinearLayout linearLayout2, WebView webView, AppCompatCheckBox appCompatCheckBox3, TextView textView, NestedScrollView nestedScrollView, WebView webView2, TextView textView2) {
        rootView = linearLayout;
        agreementRv = recyclerView;
        approveAllCb = appCompatCheckBox;
        chooseCb = appCompatCheckBox2;
        closeImg = imageView;
        contentContainer = linearLayout2;
        endContentWb = webView;
        removeAllCb = appCompatCheckBox3;
        saveBtn = textView;
        scrollContainer = nestedScrollView;
        startContentWv = webView2;
        titleText = textView2;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static AgreementBinding bind(View view) {
        // i always holds the ID of the lookup in progress, so when a lookup returns null the
        // exception below names that view. For example, if agreementRV and appbarContainer are
        // found but approveAllCB is absent, the message names approveAllCB.
        int i = R.id.agreementRV;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.agreementRV);
        if (recyclerView != null) {
            i = R.id.appbarContainer;
            // appbarContainer must exist but is not stored; the same holds for checkboxContainer
            // and contentTitleTv further down.
            if (((RelativeLayout) ViewBindings.findChildViewById(view, R.id.appbarContainer)) != null) {
                i = R.id.approveAllCB;
                AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) ViewBindings.findChildViewById(view, R.id.approveAllCB);
                if (appCompatCheckBox != null) {
                    i = R.id.checkboxContainer;
                    if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.checkboxContainer)) != null) {
                        i = R.id.chooseCB;
                        AppCompatCheckBox appCompatCheckBox2 = (AppCompatCheckBox) ViewBindings.findChildViewById(view, R.id.chooseCB);
                        if (appCompatCheckBox2 != null) {
                            i = R.id.closeImg;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.closeImg);
                            if (imageView != null) {
                                i = R.id.contentContainer;
                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.contentContainer);
                                if (linearLayout != null) {
                                    i = R.id.contentTitleTv;
                                    if (((TextView) ViewBindings.findChildViewById(view, R.id.contentTitleTv)) != null) {
                                        i = R.id.endContentWB;
                                        WebView webView = (WebView) ViewBindings.findChildViewById(view, R.id.endContentWB);
                                        if (webView != null) {
                                            i = R.id.removeAllCB;
                                            AppCompatCheckBox appCompatCheckBox3 = (AppCompatCheckBox) ViewBindings.findChildViewById(view, R.id.removeAllCB);
                                            if (appCompatCheckBox3 != null) {
                                                i = R.id.saveBtn;
                                                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.saveBtn);
                                                if (textView != null) {
                                                    i = R.id.scrollContainer;
                                                    NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.scrollContainer);
                                                    if (nestedScrollView != null) {
                                                        i = R.id.startContentWV;
                                                        WebView webView2 = (WebView) ViewBindings.findChildViewById(view, R.id.startContentWV);
                                                        if (webView2 != null) {
                                                            i = R.id.titleText;
                                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.titleText);
                                                            if (textView2 != null) {
                                                                // Reached only when every lookup succeeded. A root
                                                                // that is not a LinearLayout fails this cast with
                                                                // ClassCastException rather than the exception
                                                                // below.
                                                                return new AgreementBinding((LinearLayout) view, recyclerView, appCompatCheckBox, appCompatCheckBox2, imageView, linearLayout, webView, appCompatCheckBox3, textView, nestedScrollView, webView2, textView2);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its resource name for the message, so the
        // caller sees which required view the layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

}
