/*
 * Every method that touches the map is synchronized on the holder, and usersList returns a copy,
 * so callers never hold the live map. The name lookups go through getUserById and so take the same
 * lock.
 */
package com.ralsazo.quickblox.holder

import com.quickblox.users.model.QBUser

/**
 * The app's one in-memory cache of the QuickBlox users loaded so far, keyed by user id. A user put
 * again under the same id replaces the older copy.
 */
class QbUsersHolder private constructor() {

    companion object {
        private val instance = QbUsersHolder()

        fun getInstance(): QbUsersHolder {
            return instance
        }
    }

    /**
     * Keeps insertion order, so usersList lists users in the order they were first put. Putting a
     * user again keeps the old position.
     */
    private val users = LinkedHashMap<Int, QBUser>()

    val usersList: List<QBUser>
        @Synchronized get() = ArrayList(users.values)

    @Synchronized
    fun putUsers(users: List<QBUser?>?) {
        // A null list and null entries are skipped, and putUser also skips a user whose id is
        // null.
        users?.forEach { putUser(it) }
    }

    @Synchronized
    fun putUser(user: QBUser?) {
        val id = user?.id ?: return
        users[id] = user
    }

    @Synchronized
    fun getUserById(id: Int?): QBUser? {
        return if (id == null) null else users[id]
    }

    /**
     * The cached users among the given ids, in the order of the ids; ids not in the cache are left
     * out.
     */
    @Synchronized
    fun getUsersByIds(ids: List<Int>?): List<QBUser> {
        val result = ArrayList<QBUser>()
        // Example: ids [3, 9, 5] with only 3 and 5 cached give the users for 3 and then 5.
        ids?.forEach { id -> users[id]?.let { result.add(it) } }
        return result
    }

    /**
     * The login of the user, or null when the user is not cached.
     */
    fun getUserNameById(id: Int?): String? {
        return getUserById(id)?.login
    }

    /**
     * The full name of the user; the login when the full name is empty; "" when the user is not
     * cached.
     */
    fun getFullNameById(id: Int?): String {
        val user = getUserById(id) ?: return ""
        val fullName = user.fullName
        // Blank includes whitespace only, so a fullName of " " with login "u1" gives "u1". A user
        // with neither a usable full name nor a login gives "".
        return if (fullName.isNullOrBlank()) user.login ?: "" else fullName
    }
}
