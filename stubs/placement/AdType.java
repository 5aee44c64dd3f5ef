// Stand-in for the HMS Ads placement kind enum under its renamed package.
package placement;

public enum AdType {
    SINGLE_INST,
    MAIN_VIEW
}
