/*
 * Wraps a CardView root and its title text view, with an integer variant supplied by the caller;
 * getRoot goes through getCard and yields the card.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

public final class CardBinding implements ViewBinding {
    public final CardView card;
    /**
     * Stored as given, but no branch depends on it: every case of getCard and getRoot returns the
     * same card.
     */
    public final int variant;
    public final TextView title;

    public final CardView getCard() {
        switch (variant) {
            case 0:
                return card;
            case 1:
                return card;
            default:
                return card;
        }
    }

    @Override
    public final View getRoot() {
        switch (variant) {
            case 0:
                return getCard();
            case 1:
                return getCard();
            default:
                return getCard();
        }
    }

    public CardBinding(CardView card, TextView title, int variant) {
        this.variant = variant;
        this.card = card;
        this.title = title;
    }
}
