/*
 * A result is either an MSILink with an optional link, or an MSIData with state, code and a
 * validity flag. Only MSIData is Parcelable; it is written as two strings followed by an int.
 */
package com.app.microleasing.ui.model

import android.os.Parcel
import android.os.Parcelable

sealed class MSIModel {
  data class MSILink(
    val link: String?
  ): MSIModel()

  data class MSIData(
    val state: String?,
    val code: String?,
    var isValid: Boolean = false
  ): MSIModel(), Parcelable {
    /**
     * Reads in the same order writeToParcel writes, and a nonzero int becomes true.
     */
    constructor(parcel: Parcel) : this(
      parcel.readString(),
      parcel.readString(),
      parcel.readInt() != 0)

    override fun writeToParcel(out: Parcel, flags: Int) {
      out.writeString(state)
      out.writeString(code)
      out.writeInt(if (isValid) 1 else 0)
    }

    override fun describeContents(): Int { return 0 }
    companion object CREATOR : Parcelable.Creator<MSIData> {
      override fun createFromParcel(parcel: Parcel): MSIData {
        return MSIData(parcel)
      }

      override fun newArray(size: Int): Array<MSIData?> {
        return arrayOfNulls(size)
      }
    }
  }
}
