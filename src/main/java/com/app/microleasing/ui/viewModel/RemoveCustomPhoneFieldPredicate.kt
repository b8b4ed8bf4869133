package com.app.microleasing.ui.viewModel

import com.app.microleasing.ui.model.fields.FieldModel

private class RemoveCustomPhoneFieldPredicate(
	private val key: String,
) : (FieldModel<*>) -> Boolean {
	/**
	 * Matches only a field whose id equals key exactly, case-sensitively.
	 */
	override fun invoke(model: FieldModel<*>): Boolean {
		return model.id == key
	}
}
