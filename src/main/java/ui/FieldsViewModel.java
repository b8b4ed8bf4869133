/*
 * A BaseViewModel subclass with no members of its own; it inherits everything.
 */
package ui;

import com.app.microleasing.ui.viewModel.BaseViewModel;

public final class FieldsViewModel extends BaseViewModel {
}
