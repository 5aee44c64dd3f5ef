// Stand-in for the HMS Ads job interface under its renamed package.
package ads.runtime;

public interface Job {
    void execute();
}
