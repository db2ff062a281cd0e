/*
 * Carries a category through an Intent as a Parcelable list. writeToParcel and the Parcel
 * constructor must keep the same order, id then name.
 */
package com.valneria.monkey.find.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * A boutique category: id is sent as boutique_id, name is the tab title.
 */
class CategoryEntity(val id: Int, val name: String) : Parcelable {

    /**
     * A null name read back from the parcel becomes an empty string.
     */
    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readString() ?: "")

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    /**
     * Named CREATOR so the Parcelable framework finds it.
     */
    companion object CREATOR : Parcelable.Creator<CategoryEntity> {
        override fun createFromParcel(parcel: Parcel): CategoryEntity = CategoryEntity(parcel)

        override fun newArray(size: Int): Array<CategoryEntity?> = arrayOfNulls(size)
    }
}
