package app.animation

import app.core.FlingSpec
import app.functions.Function1Lambda
import app.render.ResourceResolver
import app.runtime.ChangedFlags
import app.runtime.Composer
import app.ui.HorizontalAlign
import app.ui.UiModifier
import app.ui2.ArrangementSpec
import app.ui2.PaddingSpec
import kotlin.jvm.internal.Lambda

class ComposableRenderLambda(val state: UiModifier, val owner: DefaultFactory, val context: PaddingSpec, val visible: Boolean, val style: ArrangementSpec, val config: HorizontalAlign, val theme: FlingSpec, val enabled: Boolean, val content: Function1Lambda, val changed: Int, val defaults: Int) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedArg: Int) {
        // changedArg is ignored, and the captured changed value, with its lowest bit set by or 1,
        // is passed through ChangedFlags.update. Render receives the same captured arguments each
        // time.
        ResourceResolver.render(state, owner, context, visible, style, config, theme, enabled, content, composer, ChangedFlags.update(changed or 1), defaults)
    }
}
