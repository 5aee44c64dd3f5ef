// Part of the UC stand-in: the Compose DrawScope default-argument helpers (served drawCircle /
// drawImage) that R8 relocated under UC, written in Kotlin so that the defaults apply.
@file:JvmName("UCDraw")

package com.google.android.gms.internal.ads

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

/** drawCircle(brush) with radius, centre, alpha, style, filter and blend mode defaulted */
fun drawCircleBrush(scope: DrawScope, brush: Brush) = scope.drawCircle(brush)

/** drawCircle(colour, radius, style) with centre, alpha, filter and blend mode defaulted */
fun drawCircleColor(scope: DrawScope, color: Long, radius: Float, style: DrawStyle?) =
    scope.drawCircle(Color(color.toULong()), radius, style = style ?: Fill)

/** drawImage(image, colorFilter) at the origin */
fun drawImageFiltered(scope: DrawScope, image: androidx.compose.ui.graphics.ImageBitmap, filter: l0.k?) =
    scope.drawImage(image, colorFilter = filter?.a)
