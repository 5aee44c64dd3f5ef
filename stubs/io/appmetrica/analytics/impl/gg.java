// Stand-in for an R8-renamed SDK internal (Firebase/Play services/AppMetrica) that app/tasks2/DispatchTask runs; only the members it calls.
package io.appmetrica.analytics.impl;

public class gg {
    public static void a(hg target, rg value) {}
}
