// Stand-in for the Yandex Div rebind task; only its UnsupportedElementException is named.
package com.yandex.div.core.view2.reuse;

public final class RebindTask {
    public static final class UnsupportedElementException extends Exception {
        public UnsupportedElementException(String message) {
            super(message);
        }
    }
}
