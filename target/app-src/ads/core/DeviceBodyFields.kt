package ads.core

import app.ui.screens.HashUtil

internal class DeviceBodyFields(
    val deviceWidth: Int,
    val deviceHeight: Int,
    val width: Int,
    val height: Int,
    val scale: Float,
    val dpi: String?,
    val ortbDeviceType: Int,
    val deviceType: String,
    val packageName: String?,
    val versionName: String?,
    val isPortrait: Boolean
) {
    override fun equals(other: Any?): Boolean
    {
        // scale uses compareTo rather than ==, so NaN equals NaN and 0.0f differs from -0.0f,
        // which matches Float.hashCode as used in hashCode.
        return this === other || other is DeviceBodyFields && (deviceWidth == other.deviceWidth && deviceHeight == other.deviceHeight && width == other.width && height == other.height && scale.compareTo(other.scale) == 0 && dpi == other.dpi && ortbDeviceType == other.ortbDeviceType && deviceType == other.deviceType && packageName == other.packageName && versionName == other.versionName && isPortrait == other.isPortrait)
    }

    /**
     * Fields are folded in declaration order with multiplier 31; a null field contributes 0, and
     * reordering changes the hash but not equality.
     */
    override fun hashCode(): Int =
        ((HashUtil.addHash(((((((deviceWidth * 31 + deviceHeight) * 31 + width) * 31 + height) * 31 + scale.hashCode()) * 31 + (dpi?.hashCode() ?: 0)) * 31 + ortbDeviceType) * 31, 31, deviceType) + (packageName?.hashCode() ?: 0)) *
                31 + (versionName?.hashCode() ?: 0)) * 31 + (if (isPortrait) 1 else 0)

    override fun toString(): String
    {
        val sb = StringBuilder("DeviceBodyFields(deviceWidth=").append(deviceWidth).append(", deviceHeight=").append(deviceHeight).append(", width=").append(width).append(", height=").append(height).append(", scale=").
        append(scale).append(", dpi=").append(dpi).append(", ortbDeviceType=").append(ortbDeviceType).append(", deviceType=").append(deviceType).append(", packageName=").append(packageName).append(", versionName=").append(
            versionName
        ).append(", isPortrait=")
        sb.append(isPortrait).append(')')

        return sb.toString()
    }
}
