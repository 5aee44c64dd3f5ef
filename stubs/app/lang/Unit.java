// Stand-in for kotlin.Unit under a renamed name: hands on to the stdlib's instance.
package app.lang;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
