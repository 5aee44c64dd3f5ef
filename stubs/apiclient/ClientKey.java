// Stand-in for GMS ApiKey.
package apiclient;

public class ClientKey {
}
