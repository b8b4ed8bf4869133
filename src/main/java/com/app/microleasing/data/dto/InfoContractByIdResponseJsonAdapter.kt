/*
 * Converts between a contract-by-id JSON object and InfoContractByIdResponse using Moshi's
 * streaming reader and writer. fromJson matches each key against a fixed name table and decodes
 * its value with a delegate adapter fetched once from the Moshi instance. It records which of the
 * 33 properties arrived in two bit masks. The masks decide whether the object is built with the
 * plain constructor or with Kotlin's default-argument constructor, which is found by reflection
 * and cached. toJson writes the same snake_case keys back in the same fixed order.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * Every delegate adapter is resolved in the field initialisers below, so a property type Moshi
 * cannot handle fails when this adapter is constructed rather than while a response is parsed.
 */
class InfoContractByIdResponseJsonAdapter(moshi: Moshi) : JsonAdapter<InfoContractByIdResponse>() {

    /**
     * Key table in the order the when branches in fromJson expect: selectName returns the position
     * of the matched key, so index 0 is "act" and index 32 is "sign". Inserting or reordering a
     * key shifts every later branch and its mask bit. Options pre-encodes the names so that keys
     * can be matched without building a String for each one.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "act",
        "adv_payment",
        "agreement_date",
        "agreement_number",
        "api_id",
        "client_api_id",
        "client_phone",
        "comment",
        "contract_date",
        "count_payments",
        "created_at",
        "currency",
        "id",
        "insurer",
        "insurer_api_id",
        "lease_date",
        "lease_order",
        "manager_name",
        "manager_phone",
        "online_leasing_number",
        "pay",
        "payments",
        "policy_date",
        "policy_number",
        "sales_manager_name",
        "sales_manager_phone",
        "schedule",
        "state",
        "subject",
        "subject_api_id",
        "title",
        "updated_at",
        "sign"
    )

    private val actAdapter: JsonAdapter<com.app.microleasing.data.dto.ActDTO?> =
        moshi.adapter(ActDTO::class.java, emptySet(), "act")

    /**
     * One String adapter is shared by all string properties, since they all need the same type
     * with no qualifier annotations.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "advPayment"
    )

    /**
     * Requested for the boxed Integer class so that a JSON null decodes to a Kotlin null; it is
     * shared by countPayments, id and state.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "countPayments"
    )

    private val insurerAdapter: JsonAdapter<Insurer?> =
        moshi.adapter(Insurer::class.java, emptySet(), "insurer")

    /**
     * Untyped adapter for lease_order, online_leasing_number and sales_manager_name: Moshi's
     * Object adapter yields whatever the JSON holds, such as a String, a Double for any number, a
     * Boolean, a Map or a List.
     */
    private val anyAdapter: JsonAdapter<Any?> = moshi.adapter(
        Any::class.java,
        emptySet(),
        "leaseOrder"
    )

    private val payAdapter: JsonAdapter<Pay?> =
        moshi.adapter(Pay::class.java, emptySet(), "pay")

    /**
     * The payments elements stay untyped, so each one decodes as a Map, List, String, Double,
     * Boolean or null; Types.newParameterizedType supplies the List<Object> generic type that a
     * plain class literal cannot express.
     */
    private val listAnyAdapter: JsonAdapter<List<Any?>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Any::class.java),
        emptySet(),
        "payments"
    )

    private val listScheduleAdapter: JsonAdapter<List<Schedule>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Schedule::class.java),
        emptySet(),
        "schedule"
    )

    private val subjectAdapter: JsonAdapter<Subject?> =
        moshi.adapter(Subject::class.java, emptySet(), "subject")

    private val listSignAdapter: JsonAdapter<List<Sign>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Sign::class.java),
        emptySet(),
        "sign"
    )

    @Volatile
    private var constructorRef: Constructor<InfoContractByIdResponse>? = null

    /**
     * Names the adapter in logs and error messages; the buildString argument is only a starting
     * capacity.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(")
        append("InfoContractByIdResponse")
        append(')')
    }

    /**
     * A key absent from the body leaves its local null and its mask bit set, while a key present
     * with a JSON null stores null and clears the bit, so the two cases reach the constructor
     * differently.
     */
    override fun fromJson(reader: JsonReader): InfoContractByIdResponse {
        // All 32 bits start set, and each decoded key clears its own bit, from bit 0 for act up to
        // bit 31 for updated_at. A bit that is still set tells the default-argument constructor to
        // use the declared default for that parameter.
        var mask0 = -1
        // Holds the overflow beyond 32 properties: only bit 0, for sign, is used, and the other 31
        // bits stay set throughout.
        var mask1 = -1
        reader.beginObject()
        var act: ActDTO? = null
        var advPayment: String? = null
        var agreementDate: String? = null
        var agreementNumber: String? = null
        var apiId: String? = null
        var clientApiId: String? = null
        var clientPhone: String? = null
        var comment: String? = null
        var contractDate: String? = null
        var countPayments: Int? = null
        var createdAt: String? = null
        var currency: String? = null
        var id: Int? = null
        var insurer: Insurer? = null
        var insurerApiId: String? = null
        var leaseDate: String? = null
        var leaseOrder: Any? = null
        var managerName: String? = null
        var managerPhone: String? = null
        var onlineLeasingNumber: Any? = null
        var pay: Pay? = null
        var payments: List<Any?>? = null
        var policyDate: String? = null
        var policyNumber: String? = null
        var salesManagerName: Any? = null
        var salesManagerPhone: String? = null
        var schedule: List<Schedule>? = null
        var state: Int? = null
        var subject: Subject? = null
        var subjectApiId: String? = null
        var title: String? = null
        var updatedAt: String? = null
        var sign: List<Sign>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed and discarded, so extra fields sent by the server
                    // do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    act = actAdapter.fromJson(reader)
                    // Clearing with and-not leaves the other bits untouched and can be repeated,
                    // so a duplicated key clears the same bit again and its last value wins.
                    mask0 = mask0 and 0x01.inv()
                }
                1 -> {
                    advPayment = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x02.inv()
                }
                2 -> {
                    agreementDate = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x04.inv()
                }
                3 -> {
                    agreementNumber = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x08.inv()
                }
                4 -> {
                    apiId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    clientApiId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    clientPhone = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    comment = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    contractDate = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    countPayments = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    createdAt = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    currency = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    id = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    insurer = insurerAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    insurerApiId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    leaseDate = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    leaseOrder = anyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000.inv()
                }
                17 -> {
                    managerName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000.inv()
                }
                18 -> {
                    managerPhone = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40000.inv()
                }
                19 -> {
                    onlineLeasingNumber = anyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80000.inv()
                }
                20 -> {
                    pay = payAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100000.inv()
                }
                21 -> {
                    payments = listAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200000.inv()
                }
                22 -> {
                    policyDate = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400000.inv()
                }
                23 -> {
                    policyNumber = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800000.inv()
                }
                24 -> {
                    salesManagerName = anyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000000.inv()
                }
                25 -> {
                    salesManagerPhone = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000000.inv()
                }
                26 -> {
                    schedule = listScheduleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000000.inv()
                }
                27 -> {
                    state = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000000.inv()
                }
                28 -> {
                    subject = subjectAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000000.inv()
                }
                29 -> {
                    subjectApiId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000000.inv()
                }
                30 -> {
                    title = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40000000.inv()
                }
                31 -> {
                    updatedAt = stringAdapter.fromJson(reader)
                    // 0x80000000 is a Long literal in Kotlin, so toInt() first turns it into the
                    // Int sign bit; inv() then gives 0x7FFFFFFF, which clears bit 31.
                    mask0 = mask0 and 0x80000000.toInt().inv()
                }
                32 -> {
                    sign = listSignAdapter.fromJson(reader)
                    // sign is the 33rd property, so it takes bit 0 of the second mask; a body
                    // containing sign changes mask1 from -1 (0xFFFFFFFF) to -2 (0xFFFFFFFE).
                    mask1 = mask1 and 0x01.inv()
                }
            }
        }
        reader.endObject()
        // The fast path runs only when every key arrived: mask0 == 0 means all 32 bits were
        // cleared, and mask1 == -2 means only the sign bit was cleared. For example, a body
        // without comment leaves bit 7 set, so mask0 ends as 0x00000080 and the reflective branch
        // runs, letting comment take its declared default.
        return if (mask0 == 0 && mask1 == -2) {
            InfoContractByIdResponse(
                act = act,
                advPayment = advPayment,
                agreementDate = agreementDate,
                agreementNumber = agreementNumber,
                apiId = apiId,
                clientApiId = clientApiId,
                clientPhone = clientPhone,
                comment = comment,
                contractDate = contractDate,
                countPayments = countPayments,
                createdAt = createdAt,
                currency = currency,
                id = id,
                insurer = insurer,
                insurerApiId = insurerApiId,
                leaseDate = leaseDate,
                leaseOrder = leaseOrder,
                managerName = managerName,
                managerPhone = managerPhone,
                onlineLeasingNumber = onlineLeasingNumber,
                pay = pay,
                payments = payments,
                policyDate = policyDate,
                policyNumber = policyNumber,
                salesManagerName = salesManagerName,
                salesManagerPhone = salesManagerPhone,
                schedule = schedule,
                state = state,
                subject = subject,
                subjectApiId = subjectApiId,
                title = title,
                updatedAt = updatedAt,
                sign = sign
            )
        } else {
            // The parameter types must match the property order and types exactly, followed by one
            // Int mask per 32 properties and the DefaultConstructorMarker; two masks are needed
            // because 33 properties do not fit in one Int. Int? properties use the boxed Integer
            // class and the masks use primitive int, and any mismatch makes getDeclaredConstructor
            // throw NoSuchMethodException.
            val localConstructor = constructorRef ?:
            InfoContractByIdResponse::class.java.getDeclaredConstructor(
                ActDTO::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                Insurer::class.java,
                String::class.java,
                String::class.java,
                Any::class.java,
                String::class.java,
                String::class.java,
                Any::class.java,
                Pay::class.java,
                List::class.java,
                String::class.java,
                String::class.java,
                Any::class.java,
                String::class.java,
                List::class.java,
                Int::class.javaObjectType,
                Subject::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java
            )!!.also { constructorRef = it }
            // Arguments follow the same order as the lookup; the value passed for any property
            // whose bit is still set is replaced by that property's default, and the marker slot
            // is passed as null.
            localConstructor.newInstance(
                act,
                advPayment,
                agreementDate,
                agreementNumber,
                apiId,
                clientApiId,
                clientPhone,
                comment,
                contractDate,
                countPayments,
                createdAt,
                currency,
                id,
                insurer,
                insurerApiId,
                leaseDate,
                leaseOrder,
                managerName,
                managerPhone,
                onlineLeasingNumber,
                pay,
                payments,
                policyDate,
                policyNumber,
                salesManagerName,
                salesManagerPhone,
                schedule,
                state,
                subject,
                subjectApiId,
                title,
                updatedAt,
                sign,
                mask0,
                mask1,
                null
            )
        }
    }

    /**
     * Emits every property under its snake_case key in key-table order, regardless of which keys
     * were present when the object was read. Null properties are handed to the delegates, and
     * whether they appear as JSON nulls or are left out depends on the writer's serializeNulls
     * setting.
     */
    override fun toJson(writer: JsonWriter, value_: InfoContractByIdResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("act")
        actAdapter.toJson(writer, value_.act)
        writer.name("adv_payment")
        stringAdapter.toJson(writer, value_.advPayment)
        writer.name("agreement_date")
        stringAdapter.toJson(writer, value_.agreementDate)
        writer.name("agreement_number")
        stringAdapter.toJson(writer, value_.agreementNumber)
        writer.name("api_id")
        stringAdapter.toJson(writer, value_.apiId)
        writer.name("client_api_id")
        stringAdapter.toJson(writer, value_.clientApiId)
        writer.name("client_phone")
        stringAdapter.toJson(writer, value_.clientPhone)
        writer.name("comment")
        stringAdapter.toJson(writer, value_.comment)
        writer.name("contract_date")
        stringAdapter.toJson(writer, value_.contractDate)
        writer.name("count_payments")
        integerAdapter.toJson(writer, value_.countPayments)
        writer.name("created_at")
        stringAdapter.toJson(writer, value_.createdAt)
        writer.name("currency")
        stringAdapter.toJson(writer, value_.currency)
        writer.name("id")
        integerAdapter.toJson(writer, value_.id)
        writer.name("insurer")
        insurerAdapter.toJson(writer, value_.insurer)
        writer.name("insurer_api_id")
        stringAdapter.toJson(writer, value_.insurerApiId)
        writer.name("lease_date")
        stringAdapter.toJson(writer, value_.leaseDate)
        writer.name("lease_order")
        anyAdapter.toJson(writer, value_.leaseOrder)
        writer.name("manager_name")
        stringAdapter.toJson(writer, value_.managerName)
        writer.name("manager_phone")
        stringAdapter.toJson(writer, value_.managerPhone)
        writer.name("online_leasing_number")
        anyAdapter.toJson(writer, value_.onlineLeasingNumber)
        writer.name("pay")
        payAdapter.toJson(writer, value_.pay)
        writer.name("payments")
        listAnyAdapter.toJson(writer, value_.payments)
        writer.name("policy_date")
        stringAdapter.toJson(writer, value_.policyDate)
        writer.name("policy_number")
        stringAdapter.toJson(writer, value_.policyNumber)
        writer.name("sales_manager_name")
        anyAdapter.toJson(writer, value_.salesManagerName)
        writer.name("sales_manager_phone")
        stringAdapter.toJson(writer, value_.salesManagerPhone)
        writer.name("schedule")
        listScheduleAdapter.toJson(writer, value_.schedule)
        writer.name("state")
        integerAdapter.toJson(writer, value_.state)
        writer.name("subject")
        subjectAdapter.toJson(writer, value_.subject)
        writer.name("subject_api_id")
        stringAdapter.toJson(writer, value_.subjectApiId)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("updated_at")
        stringAdapter.toJson(writer, value_.updatedAt)
        writer.name("sign")
        listSignAdapter.toJson(writer, value_.sign)
        writer.endObject()
    }
}
