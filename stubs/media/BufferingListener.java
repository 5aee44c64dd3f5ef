// Stand-in for the HMS Ads media buffering listener under its renamed package.
package media;

public interface BufferingListener {
    void onBufferingStart();

    void onBufferingEnd();

    void onBufferingProgress(int percent);
}
