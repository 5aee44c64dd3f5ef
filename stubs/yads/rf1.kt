// Stand-in for an R8-named Yandex Mobile Ads listener-set helper: delivers an event to every listener.
package yads

import java.util.concurrent.CopyOnWriteArraySet

object rf1 {
    @JvmStatic
    fun a(listeners: CopyOnWriteArraySet<*>?, index: Int, event: of1?) {
        if (listeners == null || event == null) return
        for (listener in listeners) event.invoke(listener)
    }
}
