/*
 * Persists the registration id and the current QBUser through SharedPreferenceManager; the user is
 * stored as a JSON string from JsonUtitlity and parsed back into a QBUser on load.
 */
package com.dalnora.watshood.qb.manager

import com.dalnora.watshood.manager.SharedPreferenceManager
import com.dalnora.watshood.utils.JsonUtitlity
import com.dalnora.watshood.utils.StringUtils
import com.quickblox.users.model.QBUser

import javax.inject.Inject

class StorageManager @Inject constructor(val sharedPreferenceManager: SharedPreferenceManager, val stringUtils: StringUtils) {

    fun getRegistrationId(): String {
        return sharedPreferenceManager.loadRegistrationId()
    }

    fun saveRegistrationId(registrationId: String) {
        sharedPreferenceManager.saveRegistrationId(registrationId)
    }

    fun saveQBUser(user: QBUser) {
        sharedPreferenceManager.saveQBUser(JsonUtitlity.toJson(user))
    }

    fun loadQBUser(): QBUser? {
        // Any exception while reading or parsing is swallowed, so a missing or malformed stored
        // user yields null.
        try {
            return JsonUtitlity.fromJson(sharedPreferenceManager.loadQBUser(), QBUser::class.java)
        } catch (e: Exception) {

        }
        return null
    }

}
