package app.spin

import fonts.Weights
import graphics.ColorValue
import graphics.SolidFill
import helpers.RowText
import icons.FilledIcons
import app.ui2.Alignments
import layout.BoxPolicies
import app.ui2.ButtonScope
import app.ui2.ColumnMeasurePolicy
import lazylist.ItemScope
import R.BackButtonComposables
import R.ButtonBox
import R.OutlinedButtonComposables
import measure.LayoutMaterializer
import mirroredicons.MirroredIcons
import node.NodeOps
import outlined.GroupOutlines
import app.ui.screens.HashUtil
import resources.ResourceResolver
import runtime.ColumnContent
import runtime.ComposeNodes
import runtime.UiComposer
import runtime.UiComposerImpl
import runtime.VectorPathBuilder
import shared.IconSource
import ui.AlignPresets
import ui.EmptyModifier
import units.ComposeUnits
import vector.VectorDefaults
import vector.VectorImageBuilder

// Every slot skips its content when the inputs are unchanged and the composer allows skipping.
val ArabicOutlinedButton: (ButtonScope, UiComposer, Int) -> Unit = { _, composer, changed ->
    if ((changed and 0x51) == 16 && (composer as UiComposerImpl).isSkipping()) {
        // Skip only when the changed bits masked with 0x51 equal 16 and the composer reports it
        // may skip. Otherwise the whole body below runs.
        composer.skipToGroupEnd()
    } else {
        // The label is a fixed literal, so this slot shows the same text in every composition.
        OutlinedButtonComposables.OutlinedButton(
            "AR", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composer, 6, 0, 131070
        )
    }
}

val RussianOutlinedButton: (ButtonScope, UiComposer, Int) -> Unit = { _, composer, changed ->
    if ((changed and 0x51) == 16 && (composer as UiComposerImpl).isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        OutlinedButtonComposables.OutlinedButton(
            "RU", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composer, 6, 0, 131070
        )
    }
}

val ButtonWithResource: (ButtonScope, UiComposer, Int) -> Unit = { _, composer, changed ->
    if ((changed and 0x51) == 16 && (composer as UiComposerImpl).isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        // The label is looked up through the composer each time the body runs, not stored in the
        // slot.
        OutlinedButtonComposables.OutlinedButton(
            ResourceResolver.stringOf(composer, R.string.cd_sound_enable), null, ColorValue.white, 0L, null,
            Weights.buttonWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composer, 196992, 0, 131034
        )
    }
}

val OutlinedButtonResource: (ButtonScope, UiComposer, Int) -> Unit = { _, composer, changed ->
    if ((changed and 0x51) == 16 && (composer as UiComposerImpl).isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        OutlinedButtonComposables.OutlinedButton(
            ResourceResolver.stringOf(composer, R.string.cd_medium), null, 0L, 0L, null,
            Weights.buttonWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composer, 196608, 0, 131038
        )
    }
}

val ExitIconButton: (ButtonScope, UiComposer, Int) -> Unit = { _, composer, changed ->
    if ((changed and 0x51) == 16 && (composer as UiComposerImpl).isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        // The icon is built once and cached.
        var _icon = MirroredIcons.cachedExitToApp
        // Only the first run builds the image. Later runs reuse the cached value and skip all path
        // work.
        if (_icon == null) {
            // The name and 24 by 24 size form the image's viewport. Path coordinates below are in
            // these units.
            val builder = VectorImageBuilder(
                "AutoMirrored.Filled.ExitToApp",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0L,
                0,
                true,
                96
            )
            val fillType = VectorDefaults.fillType
            val fill = SolidFill(ColorValue.black)
            val path = VectorPathBuilder(1)
            // This first subpath is closed before the second starts at (19, 3). Both are added as
            // one path with a single solid fill.
            path.moveTo(10.09f, 15.59f)
            path.lineTo(11.5f, 17.0f)
            path.lineToRelative(5.0f, -5.0f)
            path.lineToRelative(-5.0f, -5.0f)
            path.lineToRelative(-1.41f, 1.41f)
            path.lineTo(12.67f, 11.0f)
            path.horizontalLineTo(3.0f)
            path.verticalLineToRelative(2.0f)
            path.horizontalLineToRelative(9.67f)
            path.lineToRelative(-2.58f, 2.59f)
            path.close()
            // Second closed subpath. Relative moves continue from the point reached just before
            // each call.
            path.moveTo(19.0f, 3.0f)
            path.horizontalLineTo(5.0f)
            path.curveToRelative(-1.11f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
            path.verticalLineToRelative(4.0f)
            path.horizontalLineToRelative(2.0f)
            path.verticalLineTo(5.0f)
            path.horizontalLineToRelative(14.0f)
            path.verticalLineToRelative(14.0f)
            path.horizontalLineTo(5.0f)
            path.verticalLineToRelative(-4.0f)
            path.horizontalLineTo(3.0f)
            path.verticalLineToRelative(4.0f)
            path.curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f)
            path.horizontalLineToRelative(14.0f)
            path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            path.verticalLineTo(5.0f)
            path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
            path.close()
            VectorImageBuilder.addPath(builder, path.nodes, fill)
            _icon = builder.build()
            // Storing the built image here is what lets later runs skip the build.
            MirroredIcons.cachedExitToApp = _icon
        }
        // Children appear in emission order: icon, 8-unit spacer, then label.
        BackButtonComposables.TintedIcon(_icon, null, null, ColorValue.white, composer, 3120, 4)
        ComposeUnits.spacer(composer, androidx.compose.foundation.layout.c_2.l(EmptyModifier, 8f))
        OutlinedButtonComposables.OutlinedButton(
            ResourceResolver.stringOf(composer, R.string.cd_exit), null, 0L, 0L, null,
            Weights.buttonWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composer, 196608, 0, 131038
        )
    }
}

val ResourceButton: (ButtonScope, UiComposer, Int) -> Unit = { _, composer, changed ->
    if ((changed and 0x51) == 16 && (composer as UiComposerImpl).isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        OutlinedButtonComposables.OutlinedButton(
            ResourceResolver.stringOf(composer, R.string.cd_clear), null, ColorValue.black, 0L, null,
            Weights.buttonWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composer, 196992, 0, 131034
        )
    }
}

val EnglishOutlinedButton: (ButtonScope, UiComposer, Int) -> Unit = { _, composer, changed ->
    if ((changed and 0x51) == 16 && (composer as UiComposerImpl).isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        OutlinedButtonComposables.OutlinedButton(
            "EN", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composer, 6, 0, 131070
        )
    }
}

val ShareIconButton: (ButtonScope, UiComposer, Int) -> Unit = { _, composer, changed ->
    if ((changed and 0x51) == 16 && (composer as UiComposerImpl).isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        // The icon is built once and cached.
        var _icon = FilledIcons.cachedShare
        // Same build-once pattern as the exit icon, but with its own cache slot.
        if (_icon == null) {
            val builder = VectorImageBuilder(
                "Filled.Share",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0L,
                0,
                false,
                96
            )
            val fillType = VectorDefaults.fillType
            val fill = SolidFill(ColorValue.black)
            // Unlike the exit icon, the path starts through this helper at (18, 16.08).
            val path = HashUtil.startPath(18.0f, 16.08f)
            path.curveToRelative(-0.76f, 0.0f, -1.44f, 0.3f, -1.96f, 0.77f)
            path.lineTo(8.91f, 12.7f)
            path.curveToRelative(0.05f, -0.23f, 0.09f, -0.46f, 0.09f, -0.7f)
            path.reflectiveCurveToRelative(-0.04f, -0.47f, -0.09f, -0.7f)
            path.lineToRelative(7.05f, -4.11f)
            path.curveToRelative(0.54f, 0.5f, 1.25f, 0.81f, 2.04f, 0.81f)
            path.curveToRelative(1.66f, 0.0f, 3.0f, -1.34f, 3.0f, -3.0f)
            path.reflectiveCurveToRelative(-1.34f, -3.0f, -3.0f, -3.0f)
            path.reflectiveCurveToRelative(-3.0f, 1.34f, -3.0f, 3.0f)
            path.curveToRelative(0.0f, 0.24f, 0.04f, 0.47f, 0.09f, 0.7f)
            path.lineTo(8.04f, 9.81f)
            path.curveTo(7.5f, 9.31f, 6.79f, 9.0f, 6.0f, 9.0f)
            path.curveToRelative(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f)
            path.reflectiveCurveToRelative(1.34f, 3.0f, 3.0f, 3.0f)
            path.curveToRelative(0.79f, 0.0f, 1.5f, -0.31f, 2.04f, -0.81f)
            path.lineToRelative(7.12f, 4.16f)
            path.curveToRelative(-0.05f, 0.21f, -0.08f, 0.43f, -0.08f, 0.65f)
            path.curveToRelative(0.0f, 1.61f, 1.31f, 2.92f, 2.92f, 2.92f)
            path.curveToRelative(1.61f, 0.0f, 2.92f, -1.31f, 2.92f, -2.92f)
            path.reflectiveCurveToRelative(-1.31f, -2.92f, -2.92f, -2.92f)
            path.close()
            VectorImageBuilder.addPath(builder, path.nodes, fill)
            _icon = builder.build()
            FilledIcons.cachedShare = _icon
        }
        // One tint value feeds both the icon and the label, so they always match.
        val tint = ColorValue.black
        BackButtonComposables.TintedIcon(_icon, null, androidx.compose.foundation.layout.c_2.i(EmptyModifier, 18f), tint, composer, 3504, 0)
        ComposeUnits.spacer(composer, androidx.compose.foundation.layout.c_2.l(EmptyModifier, 10f))
        OutlinedButtonComposables.OutlinedButton(
            ResourceResolver.stringOf(composer, R.string.cd_noted), null, tint, 0L, null,
            Weights.labelWeight, null, ComposeUnits.sp(1), null, null, 0L, 0, false, 0, 0, null, null,
            composer, 12779904, 0, 130906
        )
    }
}

val ItemHeaderWithIcon: (ItemScope, UiComposer, Int) -> Unit = { _, composer, changed ->
    if ((changed and 0x51) == 16 && (composer as UiComposerImpl).isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        val rowAlignment = AlignPresets.centerVertically
        val modifier = EmptyModifier
        val padding = 8f
        // Padding of 8 on the start side only. The same 8 is passed on to the title below.
        val paddedModifier = androidx.compose.foundation.layout.a_2.n(modifier, padding, 0.0f, 0.0f, 0.0f, 14)
        val impl = composer as UiComposerImpl
        // Row layout node emitted directly through the composer.
        impl.startGroup(693286680)
        // The policy lays children out from the start edge and centres them vertically.
        val measurePolicy = ColumnMeasurePolicy.rowPolicy(Alignments.start, rowAlignment, impl)
        impl.startGroup(-1323940314)
        val keyHash = impl.compoundKeyHash
        val locals = impl.currentLocals()
        val factory = NodeOps.nodeFactory
        val materializer = LayoutMaterializer.materializerOf(paddedModifier)
        // A new node is created only while inserting. On recomposition the existing node is
        // reused.
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        ComposeNodes.set(impl, NodeOps.setMeasurePolicy, measurePolicy)
        ComposeNodes.set(impl, NodeOps.setLocals, locals)
        val setKeyHash = NodeOps.setCompositeKeyHash
        // The key hash is written on insert or when it differs from the remembered value. This
        // avoids a write on every recomposition.
        if (impl.inserting || impl.rememberedValue() != keyHash) {
            GroupOutlines.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
        }
        // The modifier is applied to the node before any child is emitted.
        materializer.invoke(ColumnContent(impl), impl, 0)
        impl.startGroup(2058660585)
        val _icon = FilledIcons.titleIcon()
        val tint = accentColor
        BackButtonComposables.TintedIcon(_icon, null, androidx.compose.foundation.layout.c_2.i(modifier, 20f), tint, impl, 3504, 0)
        val title = RowText.spacedString(modifier, padding, impl, R.string.share_card_title_format, impl)
        val weight = Weights.labelWeight
        OutlinedButtonComposables.OutlinedButton(
            title, null, ColorValue.white, ComposeUnits.sp(14), null, weight, null, ComposeUnits.sp(2),
            null, null, 0L, 0, false, 0, 0, null, null,
            impl, 12782976, 0, 130898
        )
        GroupOutlines.endGroups(impl, false, true, false, false)
    }
}

val ItemDividerBox: (ItemScope, UiComposer, Int) -> Unit = { _, composer, changed ->
    if ((changed and 0x51) == 16 && (composer as UiComposerImpl).isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        val boxModifier = androidx.compose.foundation.layout.c_2.b(EmptyModifier, 1.0f)
        val alignment = AlignPresets.center
        val impl = composer as UiComposerImpl
        // Box layout node emitted directly through the composer.
        impl.startGroup(733328855)
        val measurePolicy = BoxPolicies.boxPolicy(alignment, false, impl)
        impl.startGroup(-1323940314)
        val keyHash = impl.compoundKeyHash
        val locals = impl.currentLocals()
        val factory = NodeOps.nodeFactory
        val materializer = LayoutMaterializer.materializerOf(boxModifier)
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        ComposeNodes.set(impl, NodeOps.setMeasurePolicy, measurePolicy)
        ComposeNodes.set(impl, NodeOps.setLocals, locals)
        val setKeyHash = NodeOps.setCompositeKeyHash
        if (impl.inserting || impl.rememberedValue() != keyHash) {
            GroupOutlines.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
        }
        GroupOutlines.invokeMaterializer(0, materializer, ColumnContent(impl), impl, 2058660585)
        // The spinner is the only child, centred in the box.
        ButtonBox.Spinner(null, accentColor, 0.0f, 0L, 0, impl, 48, 29)
        GroupOutlines.endGroups(impl, false, true, false, false)
    }
}

val ItemTextLabel: (ItemScope, UiComposer, Int) -> Unit = { _, composer, changed ->
    if ((changed and 0x51) == 16 && (composer as UiComposerImpl).isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        val label = ResourceResolver.stringOf(composer, R.string.size_label)
        val color = hintColor
        // Same 8-unit start padding as the header row, so the label lines up with it.
        OutlinedButtonComposables.OutlinedButton(
            label,
            androidx.compose.foundation.layout.a_2.n(EmptyModifier, 8f, 0.0f, 0.0f, 0.0f, 14),
            color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composer, 432, 0, 131064
        )
    }
}

val ResourceTextButton: (ButtonScope, UiComposer, Int) -> Unit = { _, composer, changed ->
    if ((changed and 0x51) == 16 && (composer as UiComposerImpl).isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        OutlinedButtonComposables.OutlinedButton(
            ResourceResolver.stringOf(composer, R.string.close_button), null, buttonTextColor, 0L, null,
            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composer, 384, 0, 131066
        )
    }
}

val IconTextButton: (ButtonScope, UiComposer, Int) -> Unit = { _, composer, changed ->
    if ((changed and 0x51) == 16 && (composer as UiComposerImpl).isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        val _icon = IconSource.buttonIcon()
        val tint = buttonTextColor
        // Icon and label share the button text colour.
        BackButtonComposables.TintedIcon(_icon, null, androidx.compose.foundation.layout.c_2.i(EmptyModifier, 18f), tint, composer, 3504, 0)
        ComposeUnits.spacer(composer, androidx.compose.foundation.layout.c_2.l(EmptyModifier, 8f))
        OutlinedButtonComposables.OutlinedButton(
            ResourceResolver.stringOf(composer, R.string.next), null, tint, 0L, null,
            Weights.buttonWeight, null, ComposeUnits.sp(1), null, null, 0L, 0, false, 0, 0, null, null,
            composer, 12779904, 0, 130906
        )
    }
}
