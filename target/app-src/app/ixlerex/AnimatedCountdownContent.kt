package app.ixlerex

import androidx.compose.runtime.ParcelableSnapshotMutableIntState

import app.scanner.colorDarkGreen
import app.scanner.colorOrange
import app.scanner.showVisit

import T.X_2
import T.l_2

import x.m_2

/** Shows the remaining seconds; [variant] 0 as a badge, otherwise as a scanning entry. */
class AnimatedCountdownContent(
    val previewAll: X_2,
    val variant: Int,
) : (m_2, l_2, Int) -> Unit {
    override fun invoke(scope: m_2, composer: l_2, changed: Int) {
        when (variant) {
            0 -> {
                // Below 10 the badge uses colorRed. For example, 9 shows "9s" in colorRed, while
                // 10 shows "10s" in colorBlue.
                val icon = A4.g_2.g0()
                val counter = previewAll as ParcelableSnapshotMutableIntState
                showBadge(
                    icon,
                    counter.intValue.toString() + "s",
                    if (counter.intValue < 10) colorRed else colorBlue,
                    composer,
                    0
                )
            }
            else -> {
                val icon = A4.g_2.g0()
                val counter = previewAll as ParcelableSnapshotMutableIntState
                // This variant uses the same threshold of 10, with colorOrange and colorDarkGreen.
                showVisit(
                    icon,
                    U2.a_2.k(counter.intValue, "SCANNING: ", "s"),
                    if (counter.intValue < 10) colorOrange else colorDarkGreen,
                    composer,
                    0
                )
            }
        }
    }
}
