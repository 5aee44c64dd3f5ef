// Stand-in for Tink's KeysetHandle under its renamed name; no member of it is called here.
package callbacks;

public final class TaskCallback {
}
