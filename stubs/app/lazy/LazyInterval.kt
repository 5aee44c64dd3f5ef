// Stand-in for Compose foundation's LazyLayoutIntervalContent.Interval under its renamed name: an item's key and type factories.
package app.lazy

import app.functions.Function1Lambda

interface LazyInterval {
    val key: Function1Lambda?
    val type: Function1Lambda
}
