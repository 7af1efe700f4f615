/*
 * Holds the thirteen values read from one JSON item, which PlayFre, OngoingFre and ResultFre
 * share. Their constructors call this one first and then read their own extra keys. All fields are
 * final and set only in the constructor, so a model never changes after parsing.
 */
package com.misatra.app.Model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The values every match list shows, read from one item of the app's data file. The item's keys
 * are named as the getters.
 */
public class Match {

    private final String key;
    private final String name;
    private final String time;
    private final String type;
    private final String version;
    private final String map;
    private final int winprize;
    private final int entryfee;
    private final int perkill;
    private final int teama;
    private final int teamb;
    private final int teamc;
    /**
     * 1 means the user joined; MatchOngoingDetails shows any other value as not joined.
     */
    private final int joined;

    /**
     * Reads every key at once; getString or getInt throws JSONException as soon as one is absent,
     * so no half-filled Match is returned.
     */
    public Match(JSONObject item) throws JSONException {
        key = item.getString("key");
        name = item.getString("name");
        time = item.getString("time");
        type = item.getString("type");
        version = item.getString("version");
        map = item.getString("map");
        winprize = item.getInt("winprize");
        entryfee = item.getInt("entryfee");
        perkill = item.getInt("perkill");
        teama = item.getInt("teama");
        teamb = item.getInt("teamb");
        teamc = item.getInt("teamc");
        joined = item.getInt("joined");
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public String getTime() {
        return time;
    }

    public String getType() {
        return type;
    }

    public String getVersion() {
        return version;
    }

    public String getMap() {
        return map;
    }

    public int getWinprize() {
        return winprize;
    }

    public int getEntryfee() {
        return entryfee;
    }

    public int getPerkill() {
        return perkill;
    }

    public int getTeama() {
        return teama;
    }

    public int getTeamb() {
        return teamb;
    }

    public int getTeamc() {
        return teamc;
    }

    public int getJoined() {
        return joined;
    }
}
