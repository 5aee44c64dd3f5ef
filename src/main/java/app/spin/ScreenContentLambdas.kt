/*
 * Holds a set of composable lambdas, each drawing one fixed piece of UI: a few text labels, a few
 * single icons and one icon-with-label row. None takes parameters or keeps state, so each can be
 * passed wherever a no-argument composable is expected. Colors come from the shared accentColor
 * and greenColor values or from gray.
 */
package app.spin

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.ArrowBack
import androidx.compose.material.icons.filled.AccessTime
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welvavia.cashrank.R

/**
 * There are no instance members, so every lambda is reached through the companion, as
 * ScreenContentLambdas.TitleBanner.
 */
class ScreenContentLambdas {
    companion object {

        /**
         * The label is a literal, not a string resource, so it reads the same in every locale.
         */
        val TitleBanner: @Composable (() -> Unit) = {
            Text(
                "ELITE",
                Modifier.Companion.padding(horizontal = 10.dp, vertical = 4.dp),
                accentColor,
                fontSize = 10.sp,
                fontWeight = FontWeight.Companion.Bold,
                letterSpacing = 1.sp
            )
        }

        /**
         * The text is looked up by a raw integer id rather than an R.string constant, so the id
         * must match this build's generated resource table.
         */
        val SubtitleText: @Composable (() -> Unit) = {
            Text(
                stringResource(2131755262),
                fontWeight = FontWeight.Companion.Bold
            )
        }

        val CaptionText: @Composable (() -> Unit) = {
            Text(stringResource(2131755068))
        }

        // Icon and label in a vertically centered row
        val MainScreen: @Composable (() -> Unit) = {
            Row(verticalAlignment = Alignment.Companion.CenterVertically) {
                // A null description marks the star as decorative, since the label beside it
                // carries the meaning.
                Icon(Icons.Filled.Star, null, tint = accentColor)
                Spacer(Modifier.Companion.width(8.dp))
                Text(
                    stringResource(R.string.creator_panel),
                    color = Color.Companion.Gray,
                    fontWeight = FontWeight.Companion.Bold
                )
            }
        }

        /**
         * The "Back" description is what screen readers announce, and the auto-mirrored arrow
         * flips in right-to-left layouts.
         */
        val BackButton: @Composable (() -> Unit) = {
            Icon(
                Icons.AutoMirrored.Outlined.ArrowBack,
                "Back",
                tint = Color.Companion.Gray
            )
        }

        /**
         * Draws a 20 dp clock icon tinted greenColor, with no content description.
         */
        val IconSpacer: @Composable (() -> Unit) = {
            Icon(
                Icons.Filled.AccessTime,
                null,
                Modifier.Companion.size(20.dp),
                greenColor
            )
        }
        val DefaultBackButton: @Composable (() -> Unit) = {
            Icon(
                Icons.AutoMirrored.Outlined.ArrowBack,
                "Back",
                tint = Color.Companion.Gray
            )
        }
    }
}
