/*
 * Reads the raw JSON resource once in onCreate and turns its "play", "ongoing" and "result" arrays
 * into PlayFre, OngoingFre and ResultFre lists. It then gives each list to its RecyclerView
 * through showList. Parsing finishes before any list is bound, so a bad item stops the screen from
 * starting rather than leaving some lists filled.
 */
package com.misatra.app.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.misatra.app.Adapter.OngoingFreAdapter;
import com.misatra.app.Adapter.PlayFreAdapter;
import com.misatra.app.Adapter.ResultFreAdapter;
import com.misatra.app.Model.OngoingFre;
import com.misatra.app.Model.PlayFre;
import com.misatra.app.Model.ResultFre;
import com.misatra.app.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/**
 * The launcher screen: the matches open to join, the ongoing ones and the results, each list read
 * from the app's data file res/raw/matches.json.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        List<PlayFre> play = new ArrayList<>();
        List<OngoingFre> ongoing = new ArrayList<>();
        List<ResultFre> result = new ArrayList<>();
        try {
            // The \\A delimiter matches only at the start of input, so next() returns the whole
            // resource as one token for the JSONObject parser.
            JSONObject data = new JSONObject(new Scanner(getResources().openRawResource(R.raw.matches), "UTF-8")
                    .useDelimiter("\\A").next());
            // getJSONArray and each model constructor throw JSONException for a missing key or a
            // wrong type, which lands in the catch below.
            JSONArray items = data.getJSONArray("play");
            for (int i = 0; i < items.length(); i++)
                play.add(new PlayFre(items.getJSONObject(i)));
            items = data.getJSONArray("ongoing");
            for (int i = 0; i < items.length(); i++)
                ongoing.add(new OngoingFre(items.getJSONObject(i)));
            items = data.getJSONArray("result");
            for (int i = 0; i < items.length(); i++)
                result.add(new ResultFre(items.getJSONObject(i)));
        } catch (JSONException e) {
            // onCreate cannot throw the checked JSONException, so it is rethrown unchecked with
            // the cause kept.
            throw new IllegalStateException("res/raw/matches.json cannot be read", e);
        }

        showList(R.id.play_list, new PlayFreAdapter(this, play));
        showList(R.id.ongoing_list, new OngoingFreAdapter(this, ongoing));
        showList(R.id.result_list, new ResultFreAdapter(this, result));
    }

    /**
     * Binds the layout's RecyclerView with the given id; it needs a layout manager before it can
     * lay out any row.
     */
    private void showList(int id, RecyclerView.Adapter<?> adapter) {
        RecyclerView list = findViewById(id);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }
}
