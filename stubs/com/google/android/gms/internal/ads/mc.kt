// Stand-in for Firebase's ComponentContainer under this R8 name: the instances registered under
// qualified types; b(qualified) looks one up.
package com.google.android.gms.internal.ads

import components.Qualified

class mc {
    private val instances = HashMap<Qualified, Any>()

    fun put(qualified: Qualified, instance: Any) {
        instances[qualified] = instance
    }

    fun b(qualified: Qualified): Any? = instances[qualified]
}
