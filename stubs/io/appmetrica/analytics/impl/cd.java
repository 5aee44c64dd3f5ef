// Stand-in for an R8-renamed SDK internal (Firebase/Play services/AppMetrica) that app/tasks2/DispatchTask runs; only the members it calls.
package io.appmetrica.analytics.impl;

import java.util.ArrayList;

public class cd {
    public static void a(cd target, ArrayList<?> values) {}
}
