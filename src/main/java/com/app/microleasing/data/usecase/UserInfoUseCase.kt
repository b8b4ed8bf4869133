/*
 * Fetches the user's profile and returns its name paired with a formatted phone number, passing
 * failures through and reporting any other state as Loading.
 */
package com.app.microleasing.data.usecase

import com.app.microleasing.model.Resource
import java.util.regex.Pattern
import app.network.UserApi

class UserInfoUseCase(private val repository: UserApi) {

    suspend fun getUserInfo(
        forceUpdate: Boolean
    ): Resource<Pair<String, String>> {
        repository
            .run {
                val value = getUserInfo(forceUpdate)
                return when {
                    value is Resource.Success -> {
                        val after = value.value.phone ?: ""
                        // Keeps only digits, so spaces, brackets, dashes and a plus sign are
                        // dropped; a null phone yields an empty string.
                        val trim = """\D+""".toRegex().replace(after, "")
                        val matcher = Pattern.compile("""(\d{3})(\d{2})(\d{3})(\d{2})(\d+)""")
                            .matcher(trim)
                        // Digits 79161234567 split 3-2-3-2-rest into "+791 (61) 234 56 7"; with
                        // fewer than 11 digits nothing matches and the bare digits are returned.
                        val result = matcher.replaceFirst("+$1 ($2) $3 $4 $5")
                        Resource.Success((value.value.name ?: "") to result)
                    }
                    value is Resource.Fail -> {
                        Resource.Fail(value.error)
                    }
                    else -> {
                        Resource.Loading
                    }
                }
            }
    }

}
