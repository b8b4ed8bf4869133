/*
 * Converts between the JSON object used for the client block of a questionnaire response and a
 * ClientDto instance, in both directions. On reading, fromJson matches each key against the
 * options table, decodes the value with one of three shared delegate adapters and clears that
 * field's bit in a mask. The mask then decides how the object is built: the plain constructor when
 * every key was seen, or the reflective defaults constructor, cached in constructorRef, so absent
 * keys keep their declared defaults. toJson writes all 29 properties back under the same
 * snake_case names in a fixed order.
 */
package com.app.microleasing.data.dto

import com.app.microleasing.data.dto.QuestionnaireDetailsResponse.ClientDto
import com.app.microleasing.network.AnyToString
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class QuestionnaireDetailsResponse_ClientDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<QuestionnaireDetailsResponse.ClientDto>() {
    /**
     * The position of each name here is the index that selectName returns, and fromJson ties index
     * i to mask bit 1 shl i. Reordering, inserting or removing a name therefore shifts every later
     * index and bit, so the when branches and their bit constants must change with it. The 29
     * names use bits 0 to 28.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "name", "surname", "middlename", "born",
            "sex", "identification_number", "citizenship", "passport_number",
            "passport_org", "passport_issue_date", "passport_valid_date", "contact_phones", "contact_email",
            "reg_locality", "reg_street", "reg_house", "reg_flat", "fact_locality",
            "fact_street", "fact_house", "fact_flat", "criminal", "public_servant",
            "is_correct", "is_differ_addresses", "correct", "is_gov_dept", "is_overdue_dept",
            "is_lawsuit",
        )

    /**
     * One nullable String adapter is shared by every plain string field, for both reading and
     * writing. The "name" argument only labels this adapter in Moshi error messages.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Reads and writes contact_phones as a JSON array of strings. It can return null for a JSON
     * null, and fromJson rejects that case.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                String::class.java
            ), emptySet(), "contactPhones"
        )

    /**
     * The AnyToString qualifier makes Moshi look up the adapter registered for that annotation
     * instead of the plain String adapter. The same instance also serves is_overdue_dept and
     * is_lawsuit.
     */
    private val isGovDeptAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, setOf(AnyToString()), "isGovDept")

    /**
     * Cached lazily on the first read that lacks some key. Volatile makes a stored constructor
     * visible to other threads. A race between two threads at most repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ClientDto>? = null

    override fun toString(): String =
        (
                "GeneratedJsonAdapter(" +
                        "QuestionnaireDetailsResponse.ClientDto" +
                        ")"
                )

    override fun fromJson(reader: JsonReader): ClientDto {
        reader.beginObject()
        // Starts with all 32 bits set. Each key that is read clears its own bit, so any bit still
        // set at the end marks a key that was absent from the JSON.
        var mask0 = -1
        var name: String? = null
        var surname: String? = null
        var middlename: String? = null
        var born: String? = null
        var sex: String? = null
        var identificationNumber: String? = null
        var citizenship: String? = null
        var passportNumber: String? = null
        var passportOrg: String? = null
        var passportIssueDate: String? = null
        var passportValidDate: String? = null
        var contactPhones: List<String>? = null
        var contactEmail: String? = null
        var regLocality: String? = null
        var regStreet: String? = null
        var regHouse: String? = null
        var regFlat: String? = null
        var factLocality: String? = null
        var factStreet: String? = null
        var factHouse: String? = null
        var factFlat: String? = null
        var criminal: String? = null
        var publicServant: String? = null
        var isCorrect: String? = null
        var isDifferAddresses: String? = null
        var correct: String? = null
        var isGovDept: String? = null
        var isOverdueDept: String? = null
        var isLawsuit: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // The name must be skipped as well as the value, because selectName returns -1
                    // without consuming an unknown name. Without both calls the reader would be
                    // left on the wrong token. Unknown keys are ignored and leave the mask
                    // unchanged.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // The bit is cleared even when the JSON value is null. An explicit null
                    // therefore reaches the constructor as null rather than falling back to the
                    // property's default. If a key appears twice, the later value wins.
                    name = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    surname = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    middlename = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    born = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    sex = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    identificationNumber = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }

                6 -> {
                    citizenship = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }

                7 -> {
                    passportNumber = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }

                8 -> {
                    passportOrg = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }

                9 -> {
                    passportIssueDate = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }

                10 -> {
                    passportValidDate = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }

                11 -> {
                    contactPhones = listOfStringAdapter.fromJson(reader)
                    // An explicit null for contact_phones fails here with the Kotlin and JSON
                    // names in the message. A missing contact_phones key is not an error: bit
                    // 0x800 stays set and the default is used.
                    if (contactPhones == null) {
                        throw Util.unexpectedNull("contactPhones", "contact_phones", reader)
                    }
                    mask0 = mask0 and 0x800.inv()
                }

                12 -> {
                    contactEmail = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }

                13 -> {
                    regLocality = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }

                14 -> {
                    regStreet = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }

                15 -> {
                    regHouse = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }

                16 -> {
                    regFlat = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000.inv()
                }

                17 -> {
                    factLocality = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000.inv()
                }

                18 -> {
                    factStreet = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40000.inv()
                }

                19 -> {
                    factHouse = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80000.inv()
                }

                20 -> {
                    factFlat = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100000.inv()
                }

                21 -> {
                    criminal = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200000.inv()
                }

                22 -> {
                    publicServant = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400000.inv()
                }

                23 -> {
                    isCorrect = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800000.inv()
                }

                24 -> {
                    isDifferAddresses = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000000.inv()
                }

                25 -> {
                    correct = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000000.inv()
                }

                26 -> {
                    isGovDept = isGovDeptAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000000.inv()
                }

                27 -> {
                    // Takes the qualified adapter, not stringAdapter, so is_overdue_dept is
                    // decoded the same way as is_gov_dept.
                    isOverdueDept = isGovDeptAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000000.inv()
                }

                28 -> {
                    // Bit 0x10000000 is bit 28, the highest bit in use.
                    isLawsuit = isGovDeptAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000000.inv()
                }

                else -> {}
            }
        }
        // Consumes the closing brace so that a caller reading an enclosing array or object
        // continues from the next token.
        reader.endObject()
        // 0.inv().shl(29) leaves only bits 29 to 31 set, which is exactly the state once all 29
        // field bits are cleared. Example: if only name and surname arrive, mask0 is -1 and ~1 and
        // ~2, which equals -4. That is not equal, so the reflective path runs. There, bits 2 to 28
        // still set tell the constructor to use defaults for the other 27 parameters. The
        // contactPhones!! on this branch cannot fail, because reading a null already threw.
        return if (mask0 == 0.inv().shl(29)) {
            // All parameters with defaults are set, invoke the constuctor
            ClientDto(
                name = name,
                surname = surname,
                middlename = middlename,
                born = born,
                sex = sex,
                identificationNumber = identificationNumber,
                citizenship = citizenship,
                passportNumber = passportNumber,
                passportOrg = passportOrg,
                passportIssueDate = passportIssueDate,
                passportValidDate = passportValidDate,
                contactPhones = contactPhones!!,
                contactEmail = contactEmail,
                regLocality = regLocality,
                regStreet = regStreet,
                regHouse = regHouse,
                regFlat = regFlat,
                factLocality = factLocality,
                factStreet = factStreet,
                factHouse = factHouse,
                factFlat = factFlat,
                criminal = criminal,
                publicServant = publicServant,
                isCorrect = isCorrect,
                isDifferAddresses = isDifferAddresses,
                correct = correct,
                isGovDept = isGovDept,
                isOverdueDept = isOverdueDept,
                isLawsuit = isLawsuit,
            )
        } else {
            // Reflectively invoke the synthic defaults constructor
            val localConstructor: Constructor<ClientDto> = this.constructorRef ?:
            ClientDto::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                List::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            )
                .also { this.constructorRef = it }
            // The argument list must follow the constructor's parameter order exactly, then the
            // mask and a null marker. Set mask bits select the default value in place of the
            // passed argument. Bits 29 to 31 match no parameter.
            localConstructor.newInstance(
                name,
                surname,
                middlename,
                born,
                sex,
                identificationNumber,
                citizenship,
                passportNumber,
                passportOrg,
                passportIssueDate,
                passportValidDate,
                contactPhones,
                contactEmail,
                regLocality,
                regStreet,
                regHouse,
                regFlat,
                factLocality,
                factStreet,
                factHouse,
                factFlat,
                criminal,
                publicServant,
                isCorrect,
                isDifferAddresses,
                correct,
                isGovDept,
                isOverdueDept,
                isLawsuit,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: ClientDto?,
    ) {
        // A null DTO is rejected. Nullable values must be written through the nullSafe wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, including null ones. Whether a null value appears in the
        // output depends on the writer's serializeNulls setting. The key names must stay identical
        // to the options table so that output read back by fromJson maps to the same fields.
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("surname")
        stringAdapter.toJson(writer, value.surname)
        writer.name("middlename")
        stringAdapter.toJson(writer, value.middlename)
        writer.name("born")
        stringAdapter.toJson(writer, value.born)
        writer.name("sex")
        stringAdapter.toJson(writer, value.sex)
        writer.name("identification_number")
        stringAdapter.toJson(writer, value.identificationNumber)
        writer.name("citizenship")
        stringAdapter.toJson(writer, value.citizenship)
        writer.name("passport_number")
        stringAdapter.toJson(writer, value.passportNumber)
        writer.name("passport_org")
        stringAdapter.toJson(writer, value.passportOrg)
        writer.name("passport_issue_date")
        stringAdapter.toJson(writer, value.passportIssueDate)
        writer.name("passport_valid_date")
        stringAdapter.toJson(writer, value.passportValidDate)
        writer.name("contact_phones")
        listOfStringAdapter.toJson(writer, value.contactPhones)
        writer.name("contact_email")
        stringAdapter.toJson(writer, value.contactEmail)
        writer.name("reg_locality")
        stringAdapter.toJson(writer, value.regLocality)
        writer.name("reg_street")
        stringAdapter.toJson(writer, value.regStreet)
        writer.name("reg_house")
        stringAdapter.toJson(writer, value.regHouse)
        writer.name("reg_flat")
        stringAdapter.toJson(writer, value.regFlat)
        writer.name("fact_locality")
        stringAdapter.toJson(writer, value.factLocality)
        writer.name("fact_street")
        stringAdapter.toJson(writer, value.factStreet)
        writer.name("fact_house")
        stringAdapter.toJson(writer, value.factHouse)
        writer.name("fact_flat")
        stringAdapter.toJson(writer, value.factFlat)
        writer.name("criminal")
        stringAdapter.toJson(writer, value.criminal)
        writer.name("public_servant")
        stringAdapter.toJson(writer, value.publicServant)
        writer.name("is_correct")
        stringAdapter.toJson(writer, value.isCorrect)
        writer.name("is_differ_addresses")
        stringAdapter.toJson(writer, value.isDifferAddresses)
        writer.name("correct")
        stringAdapter.toJson(writer, value.correct)
        writer.name("is_gov_dept")
        // The three qualified fields are written through isGovDeptAdapter, so their output form is
        // whatever the AnyToString adapter produces.
        isGovDeptAdapter.toJson(writer, value.isGovDept)
        writer.name("is_overdue_dept")
        isGovDeptAdapter.toJson(writer, value.isOverdueDept)
        writer.name("is_lawsuit")
        isGovDeptAdapter.toJson(writer, value.isLawsuit)
        writer.endObject()
    }
}
