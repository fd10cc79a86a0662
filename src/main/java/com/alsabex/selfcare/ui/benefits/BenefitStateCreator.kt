/*
 * Rebuilds a BenefitState from a parcel by its constant name; a null or unknown name throws.
 */
package com.alsabex.selfcare.ui.benefits

import android.os.Parcel
import android.os.Parcelable

class BenefitStateCreator : Parcelable.Creator<BenefitState> {
    override fun createFromParcel(parcel: Parcel): BenefitState {
        return BenefitState.valueOf(parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<BenefitState?> {
        return arrayOfNulls(size)
    }
}
