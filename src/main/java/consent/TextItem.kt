package consent

/** A text row of the consents list. */
class TextItem : ConsentItem {
    override val viewType: Int
        get() = 101
}
