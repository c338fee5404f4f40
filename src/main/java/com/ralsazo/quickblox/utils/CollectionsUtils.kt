/*
 * Turns a list of QuickBlox users into one comma-separated label built from their logins, or a
 * collection of users into a list of their ids; the two methods share no state.
 */
package com.ralsazo.quickblox.utils

import com.quickblox.core.helper.StringifyArrayList
import com.quickblox.users.model.QBUser

class CollectionsUtils {
    fun makeStringFromUsersFullNames(allUsers: ArrayList<QBUser>): String{
        val list: StringifyArrayList<String> = StringifyArrayList()
        for (user in allUsers){
            if (user != null && user.login != null){
                list.add(user.login)
            }else if (user != null && user.id != null){
                // Users without a login are shown by their id, and users with neither are skipped.
                list.add(user.id.toInt().toString())
            }
        }

        return list.itemsAsString.replace(",",", ")
    }

    fun getIdsSelectedOpponents(selectedUsers: Collection<QBUser>): ArrayList<Int>{
         val opponentsIds = ArrayList<Int>()
        if (!selectedUsers.isEmpty()){
            for (user in selectedUsers){
                opponentsIds.add(user.id)
            }
        }
        return opponentsIds
    }
}
