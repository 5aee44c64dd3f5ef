// R8 name of the Kotlin stdlib's array iterator (kotlin.jvm.internal.ArrayIteratorKt, served).
package kotlin.jvm.internal;

import java.util.Iterator;

public final class l_2 {
    public static <T> Iterator<T> h(T[] array) {
        return ArrayIteratorKt.iterator(array);
    }
}
