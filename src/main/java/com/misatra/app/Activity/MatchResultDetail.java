package com.misatra.app.Activity;

import android.app.Activity;
import android.os.Bundle;

/** Shows a finished match, as ResultFreAdapter hands it on. */
public class MatchResultDetail extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MatchDetails.showMatch(this);
    }
}
