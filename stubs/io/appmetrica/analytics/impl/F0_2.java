// Stand-in for an R8-named AppMetrica internal taking three strings: a(target, ...) records them.
package io.appmetrica.analytics.impl;

public class F0_2 {
    public String[] last;

    public static void a(F0_2 target, String first, String second, String third) {
        if (target != null) {
            target.last = new String[] {first, second, third};
        }
    }
}
