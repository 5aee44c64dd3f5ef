// Stand-in for the R8-renamed connection callbacks a Play services client reports to (no members called).
package client;

public interface ClientCallbacks {
}
