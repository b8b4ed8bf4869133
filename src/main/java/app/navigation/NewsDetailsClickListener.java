/*
 * Handles the previous and next buttons on the news-details screen: caseIndex 0 loads the
 * fragment's next slug, and 1 or any other value loads the previous one. Both routes fade out and
 * hide the scroll container, then ask the view model to load the chosen slug. The load is skipped
 * when the fragment holds no slug.
 */
package app.navigation;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.app.microleasing.ui.fragment.NewsDetailsFragment;

import app.binding.NewsDetailsBinding;
import app.kotlin.internal.Checks;
import app.reflect.DelegatedProperty;

public final class NewsDetailsClickListener implements View.OnClickListener {

    public final int caseIndex;
    public final NewsDetailsFragment fragment;
    public final NewsDetailsBinding binding;

    public NewsDetailsClickListener(NewsDetailsFragment fragment, NewsDetailsBinding binding, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onClick(View v) {
        // Default shares the previous-news route, so any index other than 0 goes back.
        switch (caseIndex) {
            case 0:
                this.openNextNews(this.fragment, this.binding, v);
                break;
            case 1:
            default:
                this.openPreviousNews(this.fragment, this.binding, v);
                break;
        }
    }

    private void openNextNews(NewsDetailsFragment fragment, NewsDetailsBinding binding, View view) {
        DelegatedProperty<Object>[] properties = NewsDetailsFragment.propertyDelegates;
        Checks.checkNotNullParameter(fragment, "this$0");
        Checks.checkNotNullParameter(binding, "$this_with");
        View scrollContainer = binding.scrollContainer;
        Checks.checkNotNullExpressionValue(scrollContainer, "scrollContainer");
        // The fade-out animation starts, and visibility is then set at once to INVISIBLE, which
        // keeps the container's layout space, unlike GONE.
        scrollContainer.startAnimation(AnimationUtils.loadAnimation(fragment.getContext(), android.R.anim.fade_out));
        scrollContainer.setVisibility(View.INVISIBLE);
        // The slug is read when the button is clicked, not when the listener is made, so it
        // follows whatever the fragment holds at that moment.
        String slug = fragment.nextSlug;
        if (slug != null) {
            fragment.getViewModel().loadNews(slug);
        }
    }

    private void openPreviousNews(NewsDetailsFragment fragment, NewsDetailsBinding binding, View view) {
        DelegatedProperty<Object>[] properties = NewsDetailsFragment.propertyDelegates;
        Checks.checkNotNullParameter(fragment, "this$0");
        Checks.checkNotNullParameter(binding, "$this_with");
        View scrollContainer = binding.scrollContainer;
        Checks.checkNotNullExpressionValue(scrollContainer, "scrollContainer");
        scrollContainer.startAnimation(AnimationUtils.loadAnimation(fragment.getContext(), android.R.anim.fade_out));
        scrollContainer.setVisibility(View.INVISIBLE);
        // Mirrors openNextNews, but reads previousSlug.
        String slug = fragment.previousSlug;
        if (slug != null) {
            fragment.getViewModel().loadNews(slug);
        }
    }
}
