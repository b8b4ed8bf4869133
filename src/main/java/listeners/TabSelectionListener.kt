package listeners

import com.app.microleasing.ui.model.fields.FieldRadioGroup
import com.google.android.material.tabs.TabLayout

/**
 * Reports the id of the radio group's option whose tab the user selects.
 */
class TabSelectionListener(
    private val group: FieldRadioGroup,
    private val onSelected: (String) -> Unit
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.let { group.selections.getOrNull(it.position) }?.let { onSelected(it.id) }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

    override fun onTabReselected(tab: TabLayout.Tab?) = Unit
}
