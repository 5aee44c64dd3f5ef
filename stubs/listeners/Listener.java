// Stand-in for the R8-renamed SDK listener interface that NoOpListener implements (no members called).
package listeners;

public interface Listener {
}
