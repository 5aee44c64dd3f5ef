// Stand-in for Play services' R8-named IObjectWrapper (the dynamic-object binder interface; not served).
package z4;

import android.os.IInterface;

public interface a_2 extends IInterface {
}
