/*
 * Keeps a navigator's back stack and an in-progress set in kc.e_2 holders created by d8.b_2.u from
 * empty Kotlin collections, each also wrapped in a kc.b_2. pop and remove hold the fair lock
 * around their read-modify-write of the stack, while push does not take it. Every change writes a
 * whole new list value rather than editing the old one in place.
 */
package app.nav.base;

import android.os.Bundle;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.collections.CollectionsKt___CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;

public abstract class BackStackNavigator {

  /**
   * The true argument makes the lock fair, so waiting threads acquire it in the order they
   * arrived.
   */
  public final ReentrantLock lock = new ReentrantLock(true);

  public final kc.e_2 mutableBackStack =
      (kc.e_2) d8.b_2.u(EmptyList.j);

  public final kc.b_2 backStack = new kc.b_2<>(mutableBackStack);

  public final kc.e_2 mutableInProgress =
      (kc.e_2) d8.b_2.u(EmptySet.j);

  public final kc.b_2 inProgress = new kc.b_2<>(mutableInProgress);

  public boolean isDirty = false;



  public abstract NavBackStackEntry createBackStackEntry(
      NavDestination destination,
      Bundle arguments
  );

  // Replaces the last entry of the back stack with the given one.
  public final void push(NavBackStackEntry backStackEntry) {

    mutableBackStack.setValue(CollectionsKt___CollectionsKt.K1(
        CollectionsKt___CollectionsKt.G1((Iterable) mutableBackStack.getValue(),
            CollectionsKt___CollectionsKt.D1((List) mutableBackStack.getValue())),
        backStackEntry));

  }

  public void pop(NavBackStackEntry popUpTo, boolean saveState) {
    ic.v.o(popUpTo, "popUpTo");

    // The lock spans both the read and the write, so a concurrent pop or remove cannot slip a
    // change in between and lose it.
    lock.lock();
    try {
      List<NavBackStackEntry> newBackStack = new ArrayList<>();
      Iterator<NavBackStackEntry> iterator =
          ((Iterable<NavBackStackEntry>) mutableBackStack.getValue()).iterator();

      // At the first entry for which ic.v.h(entry, popUpTo) holds, that entry and every later one
      // are dropped. For example, [A, B, C, D] popped to B leaves [A]. With no match, the same
      // entries are written back.
      boolean foundPopTarget = false;

      while (iterator.hasNext()) {
        NavBackStackEntry entry = iterator.next();

        if (foundPopTarget || ic.v.h(entry, popUpTo)) {
          foundPopTarget = true;
        } else {
          newBackStack.add(entry);
        }
      }

      // A fresh list replaces the old value, and the previous list object is left unchanged.
      mutableBackStack.setValue(newBackStack);
    } finally {
      lock.unlock();
    }
  }

  // Appends the given entry to the back stack.
  public void remove(NavBackStackEntry backStackEntry) {
    ic.v.o(backStackEntry, "backStackEntry");

    lock.lock();
    try {
      mutableBackStack.setValue(
          CollectionsKt___CollectionsKt.K1((Collection) mutableBackStack.getValue(), backStackEntry)
      );
    } finally {
      lock.unlock();
    }
  }
}
