// Stand-in for an R8-named Kotlin object reference (Ref.ObjectRef shape): b is the element.
package kotlin.jvm.internal;

public final class C_2 {
    public Object b;
}
