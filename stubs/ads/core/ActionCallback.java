// Stand-in for the HMS Ads result callback under its renamed package; no member of it is called here.
package ads.core;

public interface ActionCallback {
}
