// Stand-in for the HMS Ads native image view under its renamed name: only its visibility is used.
package ads.ui;

public class LabelPresenter {
    public int visibility;

    public void setVisibility(int visibility) {
        this.visibility = visibility;
    }
}
