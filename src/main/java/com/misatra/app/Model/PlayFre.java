package com.misatra.app.Model;

import org.json.JSONException;
import org.json.JSONObject;

/** A match open for joining: its image, its total spots and how many are taken. */
public class PlayFre extends Match {

    private final String imageurl;
    private final int totaljoing;
    private final long count;

    public PlayFre(JSONObject item) throws JSONException {
        super(item);
        imageurl = item.getString("imageurl");
        totaljoing = item.getInt("totaljoing");
        count = item.getLong("count");
    }

    public String getImageurl() {
        return imageurl;
    }

    public int getTotaljoing() {
        return totaljoing;
    }

    public long getCount() {
        return count;
    }
}
