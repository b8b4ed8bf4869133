/*
 * Holds fixed calculator field descriptors, each pairing a lowercase key, a Russian display title
 * and a code.
 */
package com.app.microleasing.common

object EnumGeneral {
    /**
     * The codes are strings, not integers, so any numeric comparison or sorting on them needs
     * parsing first.
     */
    enum class CalculatorTitle(
        val key: String,
        val title: String,
        val code: String
    ) {
        CLIENT_TYPE("client_type", "Лизингополучатель", "2"),
        SUBJECT("subject", "Предмет лизинга", "4"),
        CONDITION_NEW("condition_new", "Состояние предмета лизинга", "7"),
        AGE("age", "Год выпуска", "9"),
        CURRENCY("currency", "Валюта", "12"),
        RANGE_COST("range_cost", "Стоимость","14"),
        RANGE_TERM("range_term", "Срок, мес.", "16"),
        RANGE_PREPAID("range_prepaid", "Аванс, %", "18"),
        TYPE_SCHEDULE("type_schedule", "Тип графика", "21")
    }
}
