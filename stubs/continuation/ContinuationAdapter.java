// Stand-in for a font-load continuation adapter holding its typeface target.
package continuation;

public class ContinuationAdapter {
    public Object callback;
}
