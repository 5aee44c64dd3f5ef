// Stand-in for an R8-renamed SDK internal (Firebase/Play services/AppMetrica) that app/tasks2/DispatchTask runs; only the members it calls.
package io.appmetrica.analytics.impl;

import io.appmetrica.analytics.plugins.PluginErrorDetails;

public class L0_2 {
    public static void a(L0_2 target, PluginErrorDetails details) {}

    public static void a(L0_2 target, String message, String stacktrace, PluginErrorDetails details) {}
}
