package app.schedule.adapter

// Helpers the generated navigation classes share for their toString

fun startBuilder(text: String): StringBuilder = StringBuilder(text)

fun startBuilderWithId(text: String, actionId: Int, after: String): StringBuilder =
    StringBuilder(text).append(actionId).append(after)
