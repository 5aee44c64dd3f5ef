package app.auth2;

import com.google.android.gms.common.api.Scope;

import java.util.Comparator;

public final class ScopeComparator implements Comparator {

    public static final ScopeComparator INSTANCE = new ScopeComparator(0);

    public final int kind;

    public ScopeComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        // Both branches order scopes by their c field, so every kind gives the same order.
        // Non-Scope arguments throw ClassCastException.
        switch (kind) {
            case 0:
                Scope scopeA = (Scope) a;
                Scope scopeB = (Scope) b;
                return scopeA.c.compareTo(scopeB.c);
            default:
                Scope sa = (Scope) a;
                Scope sb = (Scope) b;
                return sa.c.compareTo(sb.c);
        }
    }
}
