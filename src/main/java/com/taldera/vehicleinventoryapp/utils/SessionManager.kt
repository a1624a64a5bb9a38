/*
 * Stores and reads four strings in the private "session" preferences file. saveSession writes them
 * in one edit, each getter reads one, and clearData empties the file.
 */
package com.taldera.vehicleinventoryapp.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * The logged-in user's session, kept in SharedPreferences: the token that AuthInterceptor sends,
 * and the id, username and level ("4" is the driver) that the screens read.
 */
object SessionManager {
    private const val PREFS_NAME = "session"
    private const val TOKEN = "token"
    private const val ID = "id"
    private const val USERNAME = "username"
    private const val LEVEL = "level"

    private fun prefs(context: Context): SharedPreferences =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * apply updates memory at once and disk later; a null argument removes that key, so its getter
     * then returns null.
     */
    fun saveSession(context: Context, token: String?, id: String?, username: String?, level: String?) {
        prefs(context).edit()
            .putString(TOKEN, token)
            .putString(ID, id)
            .putString(USERNAME, username)
            .putString(LEVEL, level)
            .apply()
    }

    fun getToken(context: Context): String? = prefs(context).getString(TOKEN, null)

    fun getId(context: Context): String? = prefs(context).getString(ID, null)

    fun getUsername(context: Context): String? = prefs(context).getString(USERNAME, null)

    fun getLevel(context: Context): String? = prefs(context).getString(LEVEL, null)

    /**
     * Removes every key in the file, not just the four written above.
     */
    fun clearData(context: Context) {
        prefs(context).edit().clear().apply()
    }
}
