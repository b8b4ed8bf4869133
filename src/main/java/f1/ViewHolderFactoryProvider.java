/*
 * Supplies a ViewHolderFactory through getFactory while also being an n.
 */
package f1;

import androidx.lifecycle.n;

public interface ViewHolderFactoryProvider extends n {

    ViewHolderFactory getFactory();
}
