// R8 name of kotlin.reflect.KProperty (served by the Kotlin stdlib): the property a delegate is asked about.
package l9;

public interface o_2 extends kotlin.reflect.KProperty<Object> {
}
