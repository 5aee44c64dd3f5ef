// Stand-in for an R8-named AppMetrica internal that takes a flag: a(target, flag) records it.
package io.appmetrica.analytics.impl;

public class Tb {
    public boolean flag;

    public static void a(Tb target, boolean flag) {
        if (target != null) {
            target.flag = flag;
        }
    }
}
