package ads.core

/**
 * The timing fields stay 0 unless a caller sets them, and adUnit defaults to null.
 */
internal data class LoadResult(
	val appRequest: AppRequest,
	val adUnit: CacheEntry? = null,
	val error: RewardEncryptor?,
	val requestResponseCodeNs: Long = 0L,
	val readDataNs: Long = 0L
)
