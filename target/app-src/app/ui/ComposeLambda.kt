package app.ui

import android.content.Context
import android.content.SharedPreferences
import android.media.SoundPool
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.welvavia.cashrank.model.PopupData
import com.welvavia.cashrank.model.WebVisit
import errors.ErrorViews
import forms.FormContext
import forms.JsonForms
import helpers.PageListLoader
import app.spin.HomeScreenKt
import app.spin.PopupActionHandler
import home.PreferencesCollectJob2
import app.spin.SpinActionHandler
import icons.SoundIcons
import interop.AndroidViews
import kotlin.jvm.internal.Lambda
import layout.RowPolicies
import lazy.ItemContentFactory
import lazy.SaveableHolder
import app.core.TaggedHolder
import material.IconButtons
import material.PanelState
import measure.Layouts
import measure.SubcomposeState
import node.LayoutHost
import node.NodeOwner
import node.NodeUpdaters
import app.offerwall.OfferwallScreens
import org.json.JSONObject
import prefetch.PrefetchState
import res.StringResources
import runtime.ComposeNodes
import saveable.StateHolder
import screens.PopupDialog
import app.actions.SplashScreen
import app.security.SettingsHandler
import app.withdraw.PlaySoundAction
import sound.SoundOptions
import styled.StyledContent
import theme.ThemeColors
import theme.ThemeItem
import theme.ThemeSpec
import vector.IconImage
import visits.WebVisitViews
import web.WebVisitState
import widgets.Decorations
import widgets.WidgetState

/** Composable bodies of several screens, picked by [kind]; each takes a composer and its changed flags. */
class ComposeLambda(
    private val callback: Any?,
    private val preferences: Any?,
    private val pool: Any?,
    private val changed: Int,
    private val kind: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Kind 17 (sound toggle button): the toggle goes into callback, the preferences into
     * preferences and the pool into pool, matching the casts in that branch.
     */
    constructor(changed: Int, onToggle: () -> Any?, preferences: SharedPreferences, pool: SoundPool) :
        this(onToggle, preferences, pool, changed, 17)

    /**
     * Kind 19 (row of two sound options): the selection state goes into callback and the context
     * into preferences.
     */
    constructor(selection: MutableIntState, changed: Int, context: Context, pool: SoundPool) :
        this(selection, context, pool, changed, 19)

    /**
     * Kind 6 stores the content lambda in pool and the two values in callback and preferences,
     * which invoke passes back to the content in that order.
     */
    constructor(content: ComposableLambda, first: Any?, second: Any?, changed: Int) :
        this(first, second, content, changed, 6)

    /**
     * Kind 14 puts the icon in callback and the label in preferences. This is the reverse of kind
     * 7, which reads the label from callback.
     */
    constructor(icon: IconImage, label: String, onClick: () -> Any?, changed: Int) :
        this(icon, label, onClick, changed, 14)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        // Every branch casts the three slots to its own types, so a kind paired with the wrong
        // constructor fails with ClassCastException here. Any kind above 20 falls through to
        // subcompose.
        when (kind) {
            // Setting bit 0 of the changed flags marks this call as a forced recomposition, so the
            // body runs instead of being skipped.
            0 -> CompositionLocalsProvider.provideCommon(
                callback as NodeOwner,
                preferences as UriOpener,
                pool as ComposableLambda,
                arg1 as Composer,
                updateChangedFlags(1 or changed)
            )
            1 -> TaggedHolder.prefetch(
                callback as PrefetchState,
                preferences as ItemContentFactory,
                pool as SubcomposeState,
                arg1 as Composer,
                updateChangedFlags(1 or changed)
            )
            2 -> (callback as SaveableHolder).provide(
                preferences,
                pool as ComposableLambda,
                arg1 as Composer,
                updateChangedFlags(1 or changed)
            )
            3 -> Decorations.decorate(
                callback as Modifier,
                preferences as ThemeSpec,
                pool as ComposableLambda,
                arg1 as Composer,
                updateChangedFlags(1 or changed)
            )
            4 -> StyledContent.provide(
                callback as ThemeItem,
                preferences as ThemeColors,
                pool as ComposableLambda,
                arg1 as Composer,
                updateChangedFlags(1 or changed)
            )
            5 -> AndroidViews.androidView(
                callback as (Any?) -> Any?,
                preferences as Modifier,
                pool as (Any?) -> Any?,
                arg1 as Composer,
                updateChangedFlags(changed or 1)
            )
            // Here bit 0 is added after updateChangedFlags, not before as in the other branches.
            6 -> (pool as ComposableLambda).invoke(
                callback,
                preferences,
                arg1 as Composer,
                updateChangedFlags(changed) or 1
            )
            // This callee takes the flags and composer first, then the click lambda, label and
            // icon.
            7 -> HomeScreenKt.iconAction(
                updateChangedFlags(1 or changed),
                arg1 as Composer,
                pool as () -> Any?,
                callback as String,
                preferences as IconImage
            )
            8 -> HomeScreenKt.actionsRow(
                callback as SpinActionHandler,
                preferences as SpinActionHandler,
                pool as SpinActionHandler,
                arg1 as Composer,
                updateChangedFlags(1 or changed)
            )
            9 -> HomeScreenKt.panel(
                callback as PanelState,
                preferences as () -> Any?,
                pool as () -> Any?,
                arg1 as Composer,
                updateChangedFlags(1 or changed)
            )
            10 -> (callback as StateHolder).provide(
                preferences,
                pool as ComposableLambda,
                arg1 as Composer,
                updateChangedFlags(1 or changed)
            )
            11 -> PopupDialog.show(
                callback as PopupData,
                preferences as LayoutHost,
                pool as PopupActionHandler,
                arg1 as Composer,
                updateChangedFlags(1 or changed)
            )
            12 -> SplashScreen.Show(
                callback as SettingsHandler,
                preferences as SettingsHandler,
                pool as (Any?) -> Any?,
                arg1 as Composer,
                updateChangedFlags(1 or changed)
            )
            13 -> OfferwallScreens.offerEntry(
                callback as String,
                preferences as () -> Any?,
                pool as (Any?) -> Any?,
                arg1 as Composer,
                updateChangedFlags(1 or changed)
            )
            // Same argument order as kind 7, but the label and icon are read from swapped slots.
            14 -> VerifyControls.labeledIcon(
                updateChangedFlags(1 or changed),
                arg1 as Composer,
                pool as () -> Any?,
                preferences as String,
                callback as IconImage
            )
            15 -> VerifyControls.actions(
                callback as () -> Any?,
                preferences as () -> Any?,
                pool as () -> Any?,
                arg1 as Composer,
                updateChangedFlags(1 or changed)
            )
            16 -> JsonForms.field(
                callback as JSONObject,
                preferences as FormContext,
                pool as WidgetState,
                arg1 as Composer,
                updateChangedFlags(1 or changed)
            )
            17 -> {
                val composer = arg1 as Composer
                // The low bits of arg2 are this call's changed flags. A value of 2 with a skipping
                // composer means no input changed, so the whole group is skipped.
                if (((arg2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                val sharedPreferences = preferences as SharedPreferences
                val soundPool = pool as SoundPool
                val onToggle = callback as () -> Any?
                val onClick = PreferencesCollectJob2(changed, onToggle, sharedPreferences, soundPool)
                val baseColor = Color.White
                val backgroundColor = baseColor.copy(alpha = 0.05f)
                val shape = CircleShape
                // Round translucent button: faint fill with a slightly stronger outline
                IconButtons.iconButton(
                    onClick,
                    Modifier.background(backgroundColor, shape).border(1.dp, baseColor.copy(alpha = 0.1f), shape),
                    false,
                    null,
                    null,
                    SoundIcons.toggleIcon,
                    composer,
                    196608,
                    28
                )
            }
            18 -> ErrorViews.errorMessage(
                callback as String,
                preferences as () -> Any?,
                pool as Modifier,
                arg1 as Composer,
                updateChangedFlags(1 or changed)
            )
            19 -> {
                val composer = arg1 as Composer
                if (((arg2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                // Row of two sound options, expanded inline
                val modifier = Modifier.padding(4.dp)
                // The group keys must stay fixed across recompositions so the slot table lines up.
                // Every group opened here is closed by closeGroups at the end.
                composer.startReplaceableGroup(693286680)
                val measurePolicy = RowPolicies.measurePolicy(Arrangement.Start, Alignment.Top, composer)
                composer.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composer.compositeKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = NodeUpdaters.constructor
                val materializer = Layouts.materializerOf(modifier)
                composer.startReusableNode()
                // The layout node is created only on first composition; later passes reuse the
                // existing node.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ComposeNodes.set(composer, NodeUpdaters.setMeasurePolicy, measurePolicy)
                ComposeNodes.set(composer, NodeUpdaters.setLocals, localMap)
                val setKeyHash = NodeUpdaters.setKeyHash
                // The key hash is written only on insertion or when the remembered value differs,
                // so an unchanged hash causes no update.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    PageListLoader.applyKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                }
                PageListLoader.materialize(0, materializer, SkippableUpdater<Any>(composer), composer, 2058660585)
                // Label of the first option.
                val text = StringResources.stringResource(composer, 2131755847)
                val marker = SoundOptions.marker
                val selection = callback as MutableIntState
                val state = selection as ParcelableSnapshotMutableIntState
                // Option 0 is selected when the state holds 0, and option 1 when it holds 1. Any
                // other value leaves both unselected.
                val firstSelected = state.intValue == 0
                val context = preferences as Context
                val soundPool = pool as SoundPool
                SoundOptions.option(
                    text,
                    firstSelected,
                    PlaySoundAction(changed, context, soundPool, selection, 0),
                    composer,
                    6
                )
                SoundOptions.option(
                    StringResources.stringResource(composer, 2131755476),
                    state.intValue == 1,
                    PlaySoundAction(changed, context, soundPool, selection, 1),
                    composer,
                    6
                )
                // Closes the node and groups opened above. It must stay paired with the starts at
                // the top of this branch.
                PageListLoader.closeGroups(composer, false, true, false, false)
            }
            20 -> WebVisitViews.visitCard(
                callback as WebVisit,
                preferences as WebVisitState,
                pool as SpinActionHandler,
                arg1 as Composer,
                updateChangedFlags(changed or 1)
            )
            else -> Layouts.subcompose(
                callback as SubcomposeState,
                preferences as Modifier,
                pool as (Any?, Any?) -> Any?,
                arg1 as Composer,
                updateChangedFlags(changed or 1)
            )
        }
        return Unit
    }
}
