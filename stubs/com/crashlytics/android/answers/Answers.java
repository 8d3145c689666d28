// Stand-in for Crashlytics Answers (not served here): records each event it is given as a log
// line under the tag "Answers" (read it with logcat, or ShadowLog under Robolectric).
package com.crashlytics.android.answers;

import android.util.Log;

public class Answers {

    private static final String TAG = "Answers";
    private static final Answers INSTANCE = new Answers();

    public static Answers getInstance() {
        return INSTANCE;
    }

    public void logContentView(ContentViewEvent event) {
        Log.i(TAG, "ContentView name=" + event.contentName + " type=" + event.contentType
                + " id=" + event.contentId + " attributes=" + event.customAttributes);
    }

    public void logCustom(CustomEvent event) {
        Log.i(TAG, "Custom name=" + event.eventName + " attributes=" + event.customAttributes);
    }
}
