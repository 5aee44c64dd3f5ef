package ads.core

import app.ui.screens.HashUtil

/**
 * Equality covers every field, including the mutable ones, so changing bidResponse, bannerData,
 * adUnit or either tracking flag changes equals and hashCode; do not mutate an instance while it
 * sits in a hashed collection.
 */
internal class AppRequest(
    val id: Int,
    val location: String,
    var bidResponse: String?
) {
    var bannerData: BannerData? = null

    var adUnit: CacheEntry? = null

    var isTrackedCache = false

    var isTrackedShow = false

    override fun equals(other: Any?): Boolean
    {
        return this === other || other is AppRequest && (id == other.id && location == other.location && bidResponse == other.bidResponse && bannerData == other.bannerData && adUnit == other.adUnit && isTrackedCache == other.isTrackedCache && isTrackedShow == other.isTrackedShow)
    }

    override fun hashCode(): Int =
        (((((HashUtil.addHash(id * 31, 31, location) + (bidResponse?.hashCode() ?: 0)) * 31 + (bannerData?.hashCode() ?: 0)) * 31 + (adUnit?.hashCode() ?: 0)) * 31 + (if (isTrackedCache) 1 else 0)) * 31 + (if (isTrackedShow) 1 else 0))

    override fun toString(): String
    {
        val sb = StringBuilder("AppRequest(id=").append(id).append(", location=").append(location).append(", bidResponse=").append(bidResponse).append(", bannerData=").append(bannerData).append(", adUnit=").append(adUnit).append(", isTrackedCache=").append(isTrackedCache).append(", isTrackedShow=")
        sb.append(isTrackedShow).append(')')

        return sb.toString()
    }
}
