package consent

/** An HTML row of the consents list. */
class WebItem : ConsentItem {
    override val viewType: Int
        get() = 105
}
