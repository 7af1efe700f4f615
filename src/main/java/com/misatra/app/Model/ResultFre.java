package com.misatra.app.Model;

import org.json.JSONException;
import org.json.JSONObject;

/** A finished match and the video of it. */
public class ResultFre extends Match {

    private final String video;

    public ResultFre(JSONObject item) throws JSONException {
        super(item);
        video = item.getString("video");
    }

    public String getVideo() {
        return video;
    }
}
