// Stand-in for Firebase components' ComponentFactory: makes a component from the container.
package components

import com.google.android.gms.internal.ads.mc

interface ComponentFactory {
    fun create(container: mc): Any?
}
