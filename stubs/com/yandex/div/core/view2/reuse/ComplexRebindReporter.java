// Stand-in for the Yandex Div rebind reporter interface (no members called).
package com.yandex.div.core.view2.reuse;

public interface ComplexRebindReporter {
}
