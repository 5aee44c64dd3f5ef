// Stand-ins for Android Compose's ParcelableSnapshotMutable*State (the Android mutableStateOf /
// mutable*StateOf results, not in the desktop runtime): snapshot states backed by the served
// runtime's states. h() reads and i(v) writes the value (their R8 names in the decompiled code).
package androidx.compose.runtime

class ParcelableSnapshotMutableState<T>(value: T, policy: SnapshotMutationPolicy<T> = structuralEqualityPolicy()) :
    MutableState<T> by mutableStateOf(value, policy)

class ParcelableSnapshotMutableIntState(value: Int) : MutableIntState by mutableIntStateOf(value) {
    fun h(): Int = intValue
    fun i(value: Int) { intValue = value }
}

class ParcelableSnapshotMutableLongState(value: Long) : MutableLongState by mutableLongStateOf(value) {
    fun h(): Long = longValue
    fun i(value: Long) { longValue = value }
}

class ParcelableSnapshotMutableFloatState(value: Float) : MutableFloatState by mutableFloatStateOf(value) {
    fun h(): Float = floatValue
    fun i(value: Float) { floatValue = value }
}

class ParcelableSnapshotMutableDoubleState(value: Double) : MutableDoubleState by mutableDoubleStateOf(value) {
    fun h(): Double = doubleValue
    fun i(value: Double) { doubleValue = value }
}
