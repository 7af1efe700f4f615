/*
 * Starts MainActivity under Robolectric on the real data file, checks rows by position, taps views
 * inside rows and follows the Intent each tap records. Picasso's provider is installed before
 * every start. Each details screen is built from the tapped intent, so its extras reach onCreate
 * as they would on a device.
 */
package com.misatra.app;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.misatra.app.Activity.MainActivity;
import com.misatra.app.Activity.MatchDetails;
import com.misatra.app.Activity.MatchOngoingDetails;
import com.misatra.app.Activity.MatchResultDetail;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The app from its start: the three lists from the data file, the screens their rows open, the videos. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity main;

    @Before
    public void setUp() {
        Robolectric.setupContentProvider(PicassoProvider.class);
        // setup() runs the lifecycle through resume and lays out the lists, so their rows exist as
        // children when a test reads them.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void startShowsTheDataFilesRowsInAllThreeLists() {
        assertEquals("Evening Squad Cup", text(row(R.id.play_list, 0), R.id.match_name_play));
        assertEquals("Duo Night", text(row(R.id.play_list, 2), R.id.match_name_play));
        // Ongoing rows show "Not Join" and result rows "Not Joined" for the same unjoined state,
        // so each list is checked with its own wording.
        assertEquals("Joined", text(row(R.id.ongoing_list, 0), R.id.notjoin_button_ongoing));
        assertEquals("Not Join", text(row(R.id.ongoing_list, 1), R.id.notjoin_button_ongoing));
        assertEquals("Not Joined", text(row(R.id.result_list, 0), R.id.notjoin_button_result));
        assertEquals("Joined", text(row(R.id.result_list, 1), R.id.notjoin_button_result));
        assertEquals("₹ 250", text(row(R.id.result_list, 1), R.id.win_prize_result));
    }

    @Test
    public void openMatchRowsOpenMatchDetails() {
        // Card and button taps on a play row both open MatchDetails; row 1 is expected as not
        // open, which gives the second state text.
        Activity open = open(MatchDetails.class, tap(R.id.play_list, 0, R.id.match_card_play));
        assertDetails(open, "Evening Squad Cup", "₹ 500", "100 Spots, Open to Join");
        Activity full = open(MatchDetails.class, tap(R.id.play_list, 1, R.id.button_play));
        assertDetails(full, "Solo Rush", "₹ 300", "50 Spots, Not Open to Join");
    }

    @Test
    public void ongoingRowsOpenTheirDetailsAndVideo() {
        Activity joined = open(MatchOngoingDetails.class, tap(R.id.ongoing_list, 0, R.id.match_card_ongoing));
        assertDetails(joined, "Afternoon Squad", "₹ 600", "Joined");
        Activity notJoined = open(MatchOngoingDetails.class, tap(R.id.ongoing_list, 1, R.id.notjoin_button_ongoing));
        assertDetails(notJoined, "Solo Sprint", "₹ 200", "Not Join");
        assertVideo(tap(R.id.ongoing_list, 1, R.id.watchmatch_button_ongoing), "https://example.com/videos/m92.mp4");
        // Runs last in the test because checkActivities stays switched on afterwards.
        assertNoPlayerIsAMessage(R.id.ongoing_list, R.id.watchmatch_button_ongoing);
    }

    @Test
    public void resultRowsOpenTheirDetailsAndVideo() {
        Activity first = open(MatchResultDetail.class, tap(R.id.result_list, 0, R.id.match_card_result));
        // MatchResultDetail never sets details_state, so the state is expected empty.
        assertDetails(first, "Weekend Duo Cup", "₹ 450", "");
        Activity second = open(MatchResultDetail.class, tap(R.id.result_list, 1, R.id.notjoin_button_result));
        assertDetails(second, "Morning Solo", "₹ 250", "");
        assertVideo(tap(R.id.result_list, 0, R.id.watchmatch_button_result), "https://example.com/videos/m81.mp4");
        assertNoPlayerIsAMessage(R.id.result_list, R.id.watchmatch_button_result);
    }

    private View row(int list, int position) {
        return main.<RecyclerView>findViewById(list).getChildAt(position);
    }

    /**
     * performClick runs the row's listener at once; getNextStartedActivity then takes the intent
     * it started, or null if none was started.
     */
    private Intent tap(int list, int position, int view) {
        row(list, position).findViewById(view).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    private static Activity open(Class<? extends Activity> screen, Intent intent) {
        // Compares the intent's component with the expected screen before building that screen
        // from the same intent.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Reads the three views from each screen's decor view, since the screen is a separate activity
     * from main.
     */
    private static void assertDetails(Activity screen, String name, String winPrize, String state) {
        assertEquals(name, text(screen.getWindow().getDecorView(), R.id.details_name));
        assertEquals(winPrize, text(screen.getWindow().getDecorView(), R.id.details_win_prize));
        assertEquals(state, text(screen.getWindow().getDecorView(), R.id.details_state));
    }

    private static void assertVideo(Intent intent, String video) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse(video), intent.getData());
    }

    /** With no app here that opens a video, the tap shows a message and the app stays up. */
    private void assertNoPlayerIsAMessage(int list, int watch) {
        // With checking on, starting an intent that no activity handles throws
        // ActivityNotFoundException; the tap is expected to end in a toast instead of a crash.
        shadowOf(main.getApplication()).checkActivities(true);
        tap(list, 0, watch);
        assertEquals("No app can play this video", ShadowToast.getTextOfLatestToast());
    }

    private static String text(View view, int id) {
        return view.<TextView>findViewById(id).getText().toString();
    }
}
