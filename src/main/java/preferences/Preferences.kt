package preferences

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's key/value store over SharedPreferences: the session token ("sessionToken"), the last
 * phone number and the like. Values are strings; a missing key reads as null.
 */
class Preferences(context: Context) {

    val preferences: SharedPreferences = context.getSharedPreferences("preferences", Context.MODE_PRIVATE)

    var userId: String?
        get() = get("userId")
        set(value) = put("userId", value)

    fun put(key: String, value: String?) {
        preferences.edit().putString(key, value).apply()
    }

    fun putString(key: String, value: String?) = put(key, value)

    fun get(key: String): String? = preferences.getString(key, null)

    fun getString(key: String): String? = get(key)

    fun getValue(key: String): String? = get(key)
}
