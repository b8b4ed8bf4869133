package consent

/**
 * A row of the consents list; AgreementAdapter picks the row's holder by viewType.
 */
interface ConsentItem {
    val viewType: Int
}
