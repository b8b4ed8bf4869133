package consent

/**
 * A consent the user ticks; id is the consent key sent back with the sign-up.
 */
data class CheckFieldModel(
    @JvmField val id: String,
    val text: String,
    val required: Boolean,
    @JvmField var checked: Boolean = false,
) : ConsentItem {
    override val viewType: Int
        get() = 102
}
