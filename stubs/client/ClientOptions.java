// Stand-in for the R8-renamed options object a Play services client is built with (no members called).
package client;

public class ClientOptions {
}
