/*
 * Mutable consent list with optional texts; it is a plain class, so equality is by reference.
 */
package com.app.microleasing.ui.model.agreement

import consent.ConsentItem

class AgreementModel(
        var consentFieldList: List<ConsentItem>,
        var title: String?,
        var subtitle: String?,
        var link: String?
    )
