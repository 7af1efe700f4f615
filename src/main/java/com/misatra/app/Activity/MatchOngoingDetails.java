package com.misatra.app.Activity;

import android.app.Activity;
import android.os.Bundle;

import com.misatra.app.R;

/** Shows an ongoing match, as OngoingFreAdapter hands it on, with the user's join state. */
public class MatchOngoingDetails extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MatchDetails.showMatch(this);
        MatchDetails.setText(this, R.id.details_state, getIntent().getIntExtra("joined", 0) == 1 ? "Joined" : "Not Join");
    }
}
