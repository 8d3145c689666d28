// Stand-in for MaterialShowcaseView's ShowcaseConfig (not served here): the settings a sequence gives each of its items (the delay).
package uk.co.deanwild.materialshowcaseview;

public class ShowcaseConfig {

    int mDelay;

    public void setDelay(int delayMillis) {
        mDelay = delayMillis;
    }
}
