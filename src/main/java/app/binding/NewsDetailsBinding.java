/*
 * Exposes the parts of a news-detail screen rooted in a LinearLayout: date and title texts, a
 * WebView for the description, next and previous buttons in a container, and a NestedScrollView.
 * bind finds all seven children below the root before it constructs anything, so it never returns
 * a partly filled binding. The first missing child stops the search. getRoot returns the
 * LinearLayout that bind received.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.app.microleasing.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NewsDetailsBinding implements ViewBinding {
    /**
     * rootView and buttonContainer share the LinearLayout type but are different views: rootView
     * is the view given to bind, buttonContainer is a child found under it.
     */
    public final LinearLayout rootView;
    public final LinearLayout buttonContainer;
    public final TextView newsDate;
    /**
     * The binding only holds this reference; nothing here loads content into the WebView.
     */
    public final WebView newsDescriptionWB;
    public final TextView newsTitle;
    public final Button nextBtn;
    public final Button previousBtn;
    public final NestedScrollView scrollContainer;

    public NewsDetailsBinding(LinearLayout rootView, LinearLayout buttonContainer, TextView newsDate, WebView newsDescriptionWB, TextView newsTitle, Button nextBtn, Button previousBtn, NestedScrollView scrollContainer) {
        this.rootView = rootView;
        this.buttonContainer = buttonContainer;
        this.newsDate = newsDate;
        this.newsDescriptionWB = newsDescriptionWB;
        this.newsTitle = newsTitle;
        this.nextBtn = nextBtn;
        this.previousBtn = previousBtn;
        this.scrollContainer = scrollContainer;
    }

    @Override
    public final LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks up every required child in a fixed order. i is updated before each lookup, so the
     * exception names the first ID that came back null.
     */
    public static NewsDetailsBinding bind(View view) {
        // Example: if nextBtn is missing, the four lookups before it succeed, previousBtn and
        // scrollContainer are skipped, and the message names nextBtn.
        int i = R.id.buttonContainer;
        LinearLayout buttonContainer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.buttonContainer);
        if (buttonContainer != null) {
            i = R.id.newsDate;
            TextView newsDate = (TextView) ViewBindings.findChildViewById(view, R.id.newsDate);
            if (newsDate != null) {
                i = R.id.newsDescriptionWB;
                WebView newsDescriptionWB = (WebView) ViewBindings.findChildViewById(view, R.id.newsDescriptionWB);
                if (newsDescriptionWB != null) {
                    i = R.id.newsTitle;
                    TextView newsTitle = (TextView) ViewBindings.findChildViewById(view, R.id.newsTitle);
                    if (newsTitle != null) {
                        i = R.id.nextBtn;
                        Button nextBtn = (Button) ViewBindings.findChildViewById(view, R.id.nextBtn);
                        if (nextBtn != null) {
                            i = R.id.previousBtn;
                            Button previousBtn = (Button) ViewBindings.findChildViewById(view, R.id.previousBtn);
                            if (previousBtn != null) {
                                i = R.id.scrollContainer;
                                NestedScrollView scrollContainer = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.scrollContainer);
                                if (scrollContainer != null) {
                                    // The root cast happens last, so a root that is not a
                                    // LinearLayout throws ClassCastException only when every child
                                    // is present.
                                    return new NewsDetailsBinding((LinearLayout) view, buttonContainer, newsDate, newsDescriptionWB, newsTitle, nextBtn, previousBtn, scrollContainer);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:id/entry name, so the message ends in, for
        // example, id/scrollContainer.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
