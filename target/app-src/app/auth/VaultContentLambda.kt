package app.auth

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welvavia.cashrank.R

/**
 * Composable content block shaped as (scope, Composer, changed), so it can be passed wherever a
 * Compose content lambda is expected. The three state fields change type with kind. Kind 0 needs a
 * List in isActive. Kind 1 needs three Booleans. Other kinds need two Booleans and a Double in
 * categoryNamesProp. A value of any other type throws ClassCastException during composition.
 */
@Suppress("UNCHECKED_CAST")
class VaultContentLambda(
    private val isActive: MutableState<*>,
    private val categoryIdProp: MutableState<*>,
    private val categoryNamesProp: MutableState<*>,
    // Selects which of the merged content blocks this instance draws.
    private val kind: Int
) : Function3<Any?, Composer, Int, Unit> {
    override operator fun invoke(scope: Any?, composer: Composer, changed: Int) {
        val content: @Composable (Any?) -> Unit = {
            when (kind) {
                0 -> {
                    Column(
                        modifier = Modifier.padding(20.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(
                            text = stringResource(R.string.vip_vault_title),
                            color = Color.White,
                            fontWeight = FontWeight.Bold,
                            letterSpacing = 1.sp
                        )
                        Spacer(modifier = Modifier.height(16.dp))
                        // An empty list also shows the spinner, so a loaded but empty category
                        // list looks the same as loading.
                        if ((isActive.value as List<*>).isEmpty()) {
                            CircularProgressIndicator(color = VaultAccentColor)
                        } else {
                            // The fixed 300dp height bounds the lazy grid. A lazy grid measured
                            // with unbounded height, as inside a vertically scrolling parent,
                            // throws.
                            LazyVerticalGrid(
                                columns = GridCells.Fixed(3),
                                modifier = Modifier.height(300.dp),
                                verticalArrangement = Arrangement.spacedBy(16.dp),
                                horizontalArrangement = Arrangement.spacedBy(16.dp),
                                content = remember {
                                    VaultGridLambda(isActive, categoryIdProp, categoryNamesProp, 0)
                                }
                            )
                        }
                    }
                }

                1 -> {
                    // The first flag wins and shows the spinner alone. The second flag shows the
                    // spinner with a label. Otherwise the third flag picks both the icon and the
                    // label.
                    if (isActive.value as Boolean) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(24.dp),
                            color = Color.Black,
                            strokeWidth = 3.dp
                        )
                    } else if (categoryIdProp.value as Boolean) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(24.dp),
                            color = Color.Black,
                            strokeWidth = 3.dp
                        )
                        Spacer(modifier = Modifier.width(12.dp))
                        Text(
                            text = stringResource(2131755511),
                            color = Color.Black,
                            fontWeight = FontWeight.Medium
                        )
                    } else {
                        Icon(
                            imageVector = if (categoryNamesProp.value as Boolean) j.a_2.B() else g9.a_2.B(),
                            contentDescription = null,
                            tint = Color.Black
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                        Text(
                            text = if (categoryNamesProp.value as Boolean) {
                                stringResource(2131755488)
                            } else {
                                stringResource(2131755487)
                            },
                            color = Color.Black,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold,
                            letterSpacing = 1.sp
                        )
                    }
                }

                else -> {
                    // The amount shows only when both flags are false. Either flag being set shows
                    // the spinner instead.
                    if (!(isActive.value as Boolean) && !(categoryIdProp.value as Boolean)) {
                        Icon(
                            imageVector = g9.a_2.B(),
                            contentDescription = null,
                            tint = Color.Black
                        )
                        Spacer(modifier = Modifier.width(12.dp))
                        // String.format uses the default locale, so 2.5 shows as "2.50" or "2,50"
                        // depending on the device.
                        Text(
                            text = stringResource(2131755009) +
                                String.format("%.2f", categoryNamesProp.value as Double) +
                                " + \ud83c\udf81)",
                            color = Color.Black,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold
                        )
                    } else {
                        CircularProgressIndicator(
                            modifier = Modifier.size(24.dp),
                            color = Color.Black
                        )
                        Spacer(modifier = Modifier.width(12.dp))
                        Text(
                            text = stringResource(2131755696),
                            color = Color.Black,
                            fontWeight = FontWeight.Bold
                        )
                    }
                }
            }
        }
        // Runs the composable body with the composer and change flags handed in by the caller.
        (content as (Any?, Composer, Int) -> Unit)(scope, composer, changed)
    }
}
