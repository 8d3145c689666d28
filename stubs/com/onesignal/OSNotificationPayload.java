// Stand-in for OneSignal 3 (not served here): what a push carries.
package com.onesignal;

import org.json.JSONException;
import org.json.JSONObject;

public class OSNotificationPayload {

    public String title;
    public String body;
    public JSONObject additionalData;

    /** Reads the form that {@link #toJson()} writes, which travels in the service's intent. */
    static OSNotificationPayload fromJson(String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        OSNotificationPayload payload = new OSNotificationPayload();
        payload.title = object.optString("title", null);
        payload.body = object.optString("body", null);
        payload.additionalData = object.optJSONObject("additionalData");
        return payload;
    }

    String toJson() throws JSONException {
        return new JSONObject().put("title", title).put("body", body)
                .put("additionalData", additionalData).toString();
    }
}
