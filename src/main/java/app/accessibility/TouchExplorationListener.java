/*
 * Keeps an input's end icon in step with touch exploration: when the state changes, the listener
 * reaches the InputViewModel through its owner and passes a new value for the end icon view to
 * z_2.d_2.s. Equality rests on the owner alone.
 */
package app.accessibility;

import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.AutoCompleteTextView;

import com.google.android.material.internal.CheckableImageButton;

import i0.e0_2;
import i0.z_2;

import input.InputViewModel;

import app.accessibility.d_2;
import j8.a_2;
import r7.e_2;

import java.util.WeakHashMap;

public final class TouchExplorationListener
    implements AccessibilityManager.TouchExplorationStateChangeListener {

  public final d_2 owner;

  public TouchExplorationListener(d_2 owner) {
    this.owner = owner;
  }

  @Override
  public void onTouchExplorationStateChanged(boolean enabled) {
    // Casts owner to a_2 and its field k to InputViewModel; either cast throws ClassCastException
    // if the types do not match.
    final var inputViewModel = (InputViewModel) ((a_2) owner).k;
    AutoCompleteTextView editText = inputViewModel.autoCompleteTextView;
    // Nothing changes when the text view is null or when e_2.i0 returns true for it.
    if (editText != null && !e_2.i0(editText)) {
      CheckableImageButton endIconView = inputViewModel.endIconView;
      // 2 while touch exploration is on, 1 when it is off.
      final var importantForAccessibility = enabled ? 2 : 1;
      WeakHashMap<View, e0_2> animators = z_2.a;
      z_2.d_2.s(endIconView, importantForAccessibility);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof TouchExplorationListener)) return false;
    TouchExplorationListener that = (TouchExplorationListener) o;
    // Two listeners built for the same owner are equal and share a hash, so they match each other
    // in hash-based collections.
    return owner.equals(that.owner);
  }

  @Override
  public int hashCode() {
    return owner.hashCode();
  }
}
