/*
 * Reads the news-details screen arguments out of a Bundle. fromBundle requires a non-null newsSlug
 * and a newsType and stores both in the map, and the getters, equals, hashCode and toString all
 * read that map.
 */
package app.navigation;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class NewsDetailsArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static NewsDetailsArgs fromBundle(Bundle bundle) {
        NewsDetailsArgs __result = new NewsDetailsArgs();
        // Set before any read, so that values in the bundle are unpacked with the app's class
        // loader.
        bundle.setClassLoader(NewsDetailsArgs.class.getClassLoader());
        // The checks run in order: a missing slug throws first, then a null slug, then a missing
        // type. The result is returned only if all of them pass.
        if (bundle.containsKey("newsSlug")) {
            String newsSlug = bundle.getString("newsSlug");
            if (newsSlug == null) {
                throw new IllegalArgumentException("Argument \"newsSlug\" is marked as non-null but was passed a null value.");
            } else {
                __result.arguments.put("newsSlug", newsSlug);
                if (bundle.containsKey("newsType")) {
                    // getInt is called only after containsKey, so a missing type is reported
                    // rather than silently read as 0.
                    int newsType = bundle.getInt("newsType");
                    __result.arguments.put("newsType", newsType);
                    return __result;
                } else {
                    throw new IllegalArgumentException("Required argument \"newsType\" is missing and does not have an android:defaultValue");
                }
            }
        } else {
            throw new IllegalArgumentException("Required argument \"newsSlug\" is missing and does not have an android:defaultValue");
        }
    }

    public final String getNewsSlug() {
        return (String) this.arguments.get("newsSlug");
    }

    public final int getNewsType() {
        // Unboxes the stored Integer, which fromBundle always puts into the map before returning.
        return (Integer) this.arguments.get("newsType");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && this.getClass() == object.getClass()) {
            NewsDetailsArgs that = (NewsDetailsArgs) object;
            if (this.arguments.containsKey("newsSlug") != that.arguments.containsKey("newsSlug")) {
                return false;
            } else if (this.getNewsSlug() != null ? !this.getNewsSlug().equals(that.getNewsSlug()) : that.getNewsSlug() != null) {
                return false;
            } else if (this.arguments.containsKey("newsType") != that.arguments.containsKey("newsType")) {
                return false;
            } else {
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
        // Unlike the action classes, this hash mixes in no action id. A slug "a" with type 2
        // hashes to 31*(31+97)+2 = 3970.
        result = 31 * result + this.getNewsType();
        return result;
    }

    @Override
    public final String toString() {
        return "NewsDetailsFragmentArgs{newsSlug=" + this.getNewsSlug() + ", newsType=" + this.getNewsType() + "}";
    }

}
