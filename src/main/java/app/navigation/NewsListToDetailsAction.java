/*
 * Navigation action from the news list to the details screen, carrying the slug and type under the
 * same keys that NewsDetailsArgs.fromBundle expects. The constructor rejects a null slug,
 * getArguments copies both values into a Bundle, and equals, hashCode and toString read the same
 * map.
 */
package app.navigation;

import android.os.Bundle;

import com.app.microleasing.R;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public final class NewsListToDetailsAction implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * Both keys are always set here, so the details side finds a non-null newsSlug and a newsType,
     * and its required-argument checks pass.
     */
    public NewsListToDetailsAction(String newsSlug, int newsType) {
        if (newsSlug == null) {
            throw new IllegalArgumentException("Argument \"newsSlug\" is marked as non-null but was passed a null value.");
        } else {
            this.arguments.put("newsSlug", newsSlug);
            // Autoboxed to Integer, which matches the (Integer) casts in getArguments and
            // getNewsType.
            this.arguments.put("newsType", newsType);
        }
    }

    @Override
    public final Bundle getArguments() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("newsSlug")) {
            __result.putString("newsSlug", (String) this.arguments.get("newsSlug"));
        }

        if (this.arguments.containsKey("newsType")) {
            // Written with putInt, matching the getInt that NewsDetailsArgs uses to read it back.
            __result.putInt("newsType", (Integer) this.arguments.get("newsType"));
        }

        return __result;
    }

    @Override
    public final int getActionId() {
        return R.id.action_newsListFragment_to_NewsDetailsFragment;
    }

    public final String getNewsSlug() {
        return (String) this.arguments.get("newsSlug");
    }

    public final int getNewsType() {
        return (Integer) this.arguments.get("newsType");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && this.getClass() == object.getClass()) {
            NewsListToDetailsAction that = (NewsListToDetailsAction) object;
            if (this.arguments.containsKey("newsSlug") != that.arguments.containsKey("newsSlug")) {
                return false;
            } else if (this.getNewsSlug() != null ? !this.getNewsSlug().equals(that.getNewsSlug()) : that.getNewsSlug() != null) {
                return false;
            } else if (this.arguments.containsKey("newsType") != that.arguments.containsKey("newsType")) {
                return false;
            } else {
                // Types are compared as unboxed ints.
                return this.getNewsType() == that.getNewsType();
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int result = 1;
        result = 31 * result + (this.getNewsSlug() != null ? this.getNewsSlug().hashCode() : 0);
        result = 31 * result + this.getNewsType();
        // For slug "a" and type 2, the first two steps give 3970, as in NewsDetailsArgs, and the
        // result is then 31*3970 + actionId = 123070 + actionId.
        result = 31 * result + this.getActionId();
        return result;
    }

    @Override
    public final String toString() {
        return "ActionNewsListFragmentToNewsDetailsFragment(actionId=" + R.id.action_newsListFragment_to_NewsDetailsFragment + "){newsSlug=" + this.getNewsSlug() + ", newsType=" + this.getNewsType() + "}";
    }

}
