package ads.core

import java.io.File

/**
 * creationDate defaults to the time of construction, and it takes part in equals.
 */
data class VideoAsset(
    val url: String,
    val filename: String,
    val localFile: File?,
    val directory: File?,
    val creationDate: Long = System.currentTimeMillis(),
    val queueFilePath: String = "",
    var expectedFileSize: Long = 0L
)
