// R8 name of the Compose runtime's composable-lambda factory (served): b = rememberComposableLambda
// (key, tracked) keeping a decompiled composable body (Function2/3… with composer and changed), or a
// class with a composable operator invoke (through OperatorInvokeAdapter).
package b0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class f_2 {
    private f_2() {}

    public static ComposableLambda b(Composer composer, int key, Object block) {
        // A class with a composable operator invoke and no FunctionN supertype is called through its invoke
        if (!(block instanceof kotlin.Function)) block = new OperatorInvokeAdapter(block);
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }
}
