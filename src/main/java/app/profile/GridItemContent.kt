/*
 * Renders one lazy entry in one of two modes fixed by the public constructor used: a circular
 * avatar image chosen from a URL list, or a row of withdraw methods. The private constructor
 * stores the items and both states without type arguments. invoke casts them back for the chosen
 * mode, so each state must have the exact type that the matching public constructor declares. A
 * tap plays the given SoundPool sample, writes the tapped item into selectedState and then changes
 * secondaryState. Image mode sets it to false, and method mode sets its int to 2.
 */
package app.profile

import android.content.Context
import android.media.SoundPool
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.withdraw.WithdrawMethodItem
import app.actions.Gold
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.welvavia.cashrank.model.WithdrawMethod

// Lazy item content: variant 0 renders one image of the avatar grid,
// variant 1 renders one row of withdraw methods (up to two per row).
class GridItemContent private constructor(
    private val variant: Int,
    private val items: List<*>,
    private val soundRes: Int,
    private val context: Context,
    private val soundPool: SoundPool,
    private val selectedState: MutableState<*>,
    private val secondaryState: MutableState<*>
) {
    /**
     * Each element of rows is one already-grouped row of methods, which the caller builds. Note
     * that soundRes comes before context here, the reverse of the image constructor.
     */
    constructor(
        rows: ArrayList<List<WithdrawMethod>>,
        soundRes: Int,
        context: Context,
        soundPool: SoundPool,
        selectedMethod: MutableState<WithdrawMethod?>,
        selectedIndex: MutableIntState
    ) : this(1, rows, soundRes, context, soundPool, selectedMethod, selectedIndex)

    /**
     * The image constructor's second state is a Boolean flag that a tap clears to false.
     */
    constructor(
        images: List<String>,
        selectedImage: MutableState<String?>,
        context: Context,
        soundRes: Int,
        soundPool: SoundPool,
        pickerOpen: MutableState<Boolean>
    ) : this(0, images, soundRes, context, soundPool, selectedImage, pickerOpen)

    /**
     * The casts between MutableState types are erased and unchecked, while the casts on values and
     * the cast to MutableIntState are checked. A mismatch in those checked casts throws
     * ClassCastException at draw or tap time.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(index: Int) {
        // Any variant other than 0 falls into the withdraw-row branch.
        when (variant) {
            0 -> {
                // image grid
                val url = items[index] as String
                // Selection is matched by URL equality, so duplicate URLs in the list all show as
                // selected together.
                val isSelected = (selectedState.value as String?) == url
                Box(
                    modifier = Modifier
                        .aspectRatio(1f)
                        .clip(CircleShape)
                        .background(Color.Black.copy(alpha = 0.3f))
                        .border(
                            width = if (isSelected) 3.dp else 1.dp,
                            color = if (isSelected) Gold else Color.White.copy(alpha = 0.1f),
                            shape = CircleShape
                        )
                        .clickable {
                            // SoundPool.play expects the sample ID returned by load. Here it plays
                            // at full volume on both channels, with priority 0, no loop (0) and
                            // normal rate (1f).
                            soundPool.play(soundRes, 1f, 1f, 0, 0, 1f)
                            (selectedState as MutableState<String?>).value = url
                            (secondaryState as MutableState<Boolean>).value = false
                        }
                ) {
                    // Crop scales the image to fill the square box, and the clip above trims it to
                    // a circle.
                    AsyncImage(
                        model = ImageRequest.Builder(context).data(url).crossfade(true).build(),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop
                    )
                    // The overlay is drawn after the image, so it darkens the picture with 50%
                    // black and centers a gold check on it.
                    if (isSelected) {
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .background(Color.Black.copy(alpha = 0.5f)),
                            contentAlignment = Alignment.Center
                        ) {
                            Icon(
                                Icons.Default.Check,
                                contentDescription = null,
                                modifier = Modifier.size(32.dp),
                                tint = Gold
                            )
                        }
                    }
                }
            }
            else -> {
                // withdraw methods row
                val methods = items[index] as List<WithdrawMethod>
                // The spacing is added between cells, so a two-method row splits its width minus
                // 14 dp between the two.
                Row(horizontalArrangement = Arrangement.spacedBy(14.dp)) {
                    for (method in methods) {
                        // Every method gets weight 1, so the cells share the row equally whatever
                        // their content.
                        Box(modifier = Modifier.weight(1f)) {
                            // A tap stores the tapped method and sets the shared int state to 2.
                            WithdrawMethodItem(
                                method,
                                onClick = {
                                    soundPool.play(soundRes, 1f, 1f, 0, 0, 1f)
                                    (selectedState as MutableState<WithdrawMethod?>).value = method
                                    (secondaryState as MutableIntState).intValue = 2
                                }
                            )
                        }
                    }
                    // keeps a lone method at half width
                    if (methods.size < 2) {
                        // For an empty row, this spacer is the only child and takes the whole
                        // width.
                        Spacer(modifier = Modifier.weight(1f))
                    }
                }
            }
        }
    }
}
