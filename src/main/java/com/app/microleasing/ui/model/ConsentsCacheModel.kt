/*
 * Packs four consent flags and a string-to-boolean map into a Parcel and rebuilds them from one.
 * The private parcel constructor must read fields in exactly the order writeToParcel writes them:
 * the four flags first, then the map size, then each key and value.
 */
package com.app.microleasing.ui.model

import android.os.Parcel
import android.os.Parcelable

class ConsentsCacheModel(
  var termsAccepted: Boolean = false,
  var privacyAccepted: Boolean = false,
  var marketingAccepted: Boolean = false,
  var thirdPartyAccepted: Boolean = false
): Parcelable {

  /**
   * This is not a constructor parameter, so it starts empty unless it is assigned later or
   * restored from a parcel.
   */
  var consentMap: HashMap<String,Boolean> = hashMapOf()

  private constructor(parcel: Parcel): this() {
    // Each flag takes one byte, and any nonzero byte reads back as true.
    termsAccepted = parcel.readByte() != 0.toByte()
    privacyAccepted = parcel.readByte() != 0.toByte()
    marketingAccepted = parcel.readByte() != 0.toByte()
    thirdPartyAccepted = parcel.readByte() != 0.toByte()

    // The number of map entries is written ahead of them
    val size = parcel.readInt()
    for (index in 0 until size) {
      // readString is nullable in Kotlin, so a null read falls back to an empty key.
      val k: String = parcel.readString() ?: ""
      val v: Boolean = parcel.readByte() != 0.toByte()
      consentMap[k] = v
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeByte(if (termsAccepted) 1 else 0)
    parcel.writeByte(if (privacyAccepted) 1 else 0)
    parcel.writeByte(if (marketingAccepted) 1 else 0)
    parcel.writeByte(if (thirdPartyAccepted) 1 else 0)

    parcel.writeInt(consentMap.size)
    consentMap.entries.forEach {
      parcel.writeString(it.key)
      parcel.writeByte(if (it.value) 1 else 0)
    }
  }

  companion object CREATOR : Parcelable.Creator<ConsentsCacheModel> {
    override fun createFromParcel(parcel: Parcel): ConsentsCacheModel {
      return ConsentsCacheModel(parcel)
    }

    override fun newArray(size: Int): Array<ConsentsCacheModel?> {
      return arrayOfNulls(size)
    }
  }
}
