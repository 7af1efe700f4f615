package com.misatra.app.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.misatra.app.R;

/**
 * Shows a match open for joining, as PlayFreAdapter hands it on: its values, its total spots and
 * whether it can still be joined (user_join_con 0) or not (1, full or already joined).
 */
public class MatchDetails extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showMatch(this);
        String open = getIntent().getIntExtra("user_join_con", 0) == 0 ? "Open to Join" : "Not Open to Join";
        setText(this, R.id.details_state, getIntent().getIntExtra("int_totaljoing", 0) + " Spots, " + open);
    }

    /** Sets the details layout that the three match screens share and shows the extras every row sends. */
    static void showMatch(Activity activity) {
        activity.setContentView(R.layout.match_details);
        Intent intent = activity.getIntent();
        setText(activity, R.id.details_key, intent.getStringExtra("string_key"));
        setText(activity, R.id.details_name, intent.getStringExtra("string_name"));
        setText(activity, R.id.details_time, intent.getStringExtra("string_time"));
        setText(activity, R.id.details_type, intent.getStringExtra("string_type"));
        setText(activity, R.id.details_version, intent.getStringExtra("string_version"));
        setText(activity, R.id.details_map, intent.getStringExtra("string_map"));
        setText(activity, R.id.details_per_kill, "₹ " + intent.getIntExtra("int_perkill", 0));
        setText(activity, R.id.details_entry_fee, "₹ " + intent.getIntExtra("int_entryfee", 0));
        setText(activity, R.id.details_win_prize, "₹ " + intent.getIntExtra("int_winprice", 0));
        setText(activity, R.id.details_teams, "Team A " + intent.getIntExtra("int_teama", 0)
                + ", Team B " + intent.getIntExtra("int_teamb", 0)
                + ", Team C " + intent.getIntExtra("int_teamc", 0));
    }

    static void setText(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }
}
