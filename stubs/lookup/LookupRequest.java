// Stand-in for the request type of the abstract resolve/isSupported pair R8 merged into ParcelReader (no members called).
package lookup;

public class LookupRequest {
}
