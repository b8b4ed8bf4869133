/*
 * Casts both elements to CheckedItem, so other types throw ClassCastException, and passes the
 * second element's id before the first's to f_2.t.
 */
package ui;

import com.app.microleasing.ui.model.CheckedItem;
import com.bumptech.glide.f_2;

import java.util.Comparator;

/**
 * Compares {@link CheckedItem}s by their ids.
 */
public final class CheckedItemComparator<T> implements Comparator<T> {
  @Override
  public final int compare(T t, T t1) {
    return f_2.t(((CheckedItem) t1).id, ((CheckedItem) t).id);
  }
}
