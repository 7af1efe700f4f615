package com.misatra.app.Model;

import org.json.JSONException;
import org.json.JSONObject;

/** An ongoing match and the video that shows it. */
public class OngoingFre extends Match {

    private final String video;

    public OngoingFre(JSONObject item) throws JSONException {
        super(item);
        video = item.getString("video");
    }

    public String getVideo() {
        return video;
    }
}
