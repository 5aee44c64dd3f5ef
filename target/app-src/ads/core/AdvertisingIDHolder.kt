package ads.core

import app.enums.EnumUtils
import app.ui.screens.HashUtil
import com.google.android.gms.internal.ads.UC

internal class AdvertisingIDHolder(
    val advertisingIDState: Int,
    val advertisingID: String?
) {
    init {
        UC.G(advertisingIDState, "advertisingIDState")
    }

    override fun equals(other: Any?): Boolean {
        return this === other || (other is AdvertisingIDHolder) && advertisingIDState == other.advertisingIDState && advertisingID == other.advertisingID
    }

    /**
     * Hashes the ordinal from EnumUtils while equals compares the raw int; equal states still hash
     * alike.
     */
    override fun hashCode(): Int =
        EnumUtils.ordinalOf(advertisingIDState) * 31 + (advertisingID?.hashCode() ?: 0)

    override fun toString(): String {
        // The state is printed by name rather than as its number.
        val sb = StringBuilder("AdvertisingIDHolder(advertisingIDState=")
            .append(HashUtil.advertisingIdStateName(advertisingIDState))
            .append(", advertisingID=")
        sb.append(advertisingID).append(')')

        return sb.toString()
    }
}
