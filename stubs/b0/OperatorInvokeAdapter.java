// Part of the b0.f_2 stand-in: lets a composable body written as a class with a composable
// `operator fun invoke(…)` (no FunctionN supertype) be kept as a composable lambda: the runtime calls
// the FunctionN invoke of the given arity, which is passed on to the class's compiled invoke(…,
// Composer, int).
package b0;

import java.lang.reflect.Method;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

final class OperatorInvokeAdapter implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object>,
        Function4<Object, Object, Object, Object, Object>, kotlin.jvm.internal.FunctionBase<Object> {
    private final Object target;

    OperatorInvokeAdapter(Object target) {
        this.target = target;
    }

    /** The arity Kotlin checks on a cast to a function type: that of the target's invoke. */
    @Override
    public int getArity() {
        for (Method m : target.getClass().getMethods()) {
            if (m.getName().equals("invoke")) return m.getParameterCount();
        }
        return 0;
    }

    private Object call(Object... args) {
        for (Method m : target.getClass().getMethods()) {
            if (m.getName().equals("invoke") && m.getParameterCount() == args.length) {
                try {
                    m.setAccessible(true);
                    return m.invoke(target, args);
                } catch (java.lang.reflect.InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    if (cause instanceof RuntimeException) throw (RuntimeException) cause;
                    if (cause instanceof Error) throw (Error) cause;
                    throw new RuntimeException(cause);
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
            }
        }
        throw new IllegalArgumentException(target.getClass().getName() + " has no invoke of " + args.length + " parameters");
    }

    @Override public Object invoke(Object composer, Object changed) { return call(composer, changed); }
    @Override public Object invoke(Object p1, Object composer, Object changed) { return call(p1, composer, changed); }
    @Override public Object invoke(Object p1, Object p2, Object composer, Object changed) { return call(p1, p2, composer, changed); }
}
