/*
 * Holds one user's fields, mapped from JSON keys by Gson's SerializedName, and implements
 * Parcelable so instances can be passed through Android Intents or Bundles.
 */
package com.ralsazo.quickblox.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UserItem(
    @SerializedName("id")
    val id: Long,
    @SerializedName("name")
    val name: String?,
    @SerializedName("email")
    val email: String,
    @SerializedName("email_verified_at")
    val email_verified_at: String?,
    @SerializedName("status")
    val status: Int,
    @SerializedName("flag")
    val flag: Int,
    @SerializedName("created_at")
    val created_at: String?,
    @SerializedName("updated_at")
    val updated_at: String?,
    @SerializedName("thumbnail")
    val thumbnail: String?="") : Parcelable {

    /**
     * Fields go out in constructor order, and createFromParcel reads them back in exactly this
     * sequence, so any added or reordered property must change in both places.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(email)
        parcel.writeString(email_verified_at)
        parcel.writeInt(status)
        parcel.writeInt(flag)
        parcel.writeString(created_at)
        parcel.writeString(updated_at)
        parcel.writeString(thumbnail)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives UserItem the static CREATOR field Android's parcel code
     * looks up.
     */
    companion object CREATOR: Parcelable.Creator<UserItem> {
        override fun createFromParcel(parcel: Parcel): UserItem {
            return UserItem(
                parcel.readLong(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<UserItem?> {
            return arrayOfNulls(size)
        }
    }
}
