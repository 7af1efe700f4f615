/*
 * Builds three PlayFre models with the same keys but different spot counts and join flags, creates
 * one view holder, and binds it to different positions as a scrolling list would reuse it. After
 * each bind the checks read the image visibility, the texts, the progress bar, the warning colour
 * and the button background.
 */
package com.misatra.app;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.misatra.app.Adapter.PlayFreAdapter;
import com.misatra.app.Model.PlayFre;
import com.squareup.picasso.PicassoProvider;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The open-match row: its states, and a recycled row taking the new row's state. */
@RunWith(RobolectricTestRunner.class)
public class PlayFreAdapterTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final List<PlayFre> matches = new ArrayList<>();
    private final PlayFreAdapter adapter = new PlayFreAdapter(context, matches);
    private PlayFreAdapter.MyViewHolder row;

    @Before
    public void setUp() throws Exception {
        Robolectric.setupContentProvider(PicassoProvider.class);
        // Row 0 has 37 of 100 spots taken and a resource image; rows 1 and 2 are full with "NULL"
        // as image, and only row 2 is joined.
        matches.add(match("android.resource://com.misatra.app/drawable/match_image", 100, 37, 0));
        matches.add(match("NULL", 50, 50, 0));
        matches.add(match("NULL", 48, 48, 1));
        // The holder is created once and reused by every bind in a test.
        row = adapter.onCreateViewHolder(new FrameLayout(context), 0);
    }

    @Test
    public void rowShowsOpenFullAndJoinedStates() {
        adapter.onBindViewHolder(row, 0);
        // Row 0: 100 - 37 leaves 63 spots, so the warning reads Only 63 Spots Left, the count
        // 37/100, and the bar gets max 100 and progress 37.
        assertRow(View.VISIBLE, "Only 63 Spots Left", "37/100", "Join", R.drawable.join_button_rounded_shape);
        assertEquals("₹ 5", text(R.id.per_kill_play));
        ProgressBar fill = row.itemView.findViewById(R.id.liner_pro_play);
        assertEquals(100, fill.getMax());
        assertEquals(37, fill.getProgress());

        adapter.onBindViewHolder(row, 1);
        assertRow(View.GONE, "No Spots Left! Match is Full", "50/50", "Match Full", R.drawable.full_button_rounded_shape);
        // The full row's warning takes a different text colour from the open row's, and the
        // recycle test checks that colour again.
        assertEquals(Color.parseColor("#DC143C"), warning().getCurrentTextColor());

        adapter.onBindViewHolder(row, 2); // joined wins over full
        assertRow(View.GONE, "No Spots Left! Match is Full", "48/48", "Joined", R.drawable.watchvideo_button_rounded_shape);
    }

    @Test
    public void recycledRowTakesTheNewRowsState() {
        adapter.onBindViewHolder(row, 2);
        // Binding row 0 after the joined row 2 passes only if each bind resets the image, texts,
        // button and warning colour rather than leaving row 2's state.
        adapter.onBindViewHolder(row, 0);
        assertRow(View.VISIBLE, "Only 63 Spots Left", "37/100", "Join", R.drawable.join_button_rounded_shape);
        assertEquals(Color.parseColor("#757575"), warning().getCurrentTextColor());
    }

    private void assertRow(int image, String warning, String count, String button, int background) {
        assertEquals(image, row.itemView.findViewById(R.id.image_play).getVisibility());
        assertEquals(warning, text(R.id.warning_text_play));
        assertEquals(count, text(R.id.count_text_play));
        assertEquals(button, text(R.id.button_play));
        // Robolectric's drawable shadow reports the resource id the background was created from,
        // which tells which button style is shown.
        assertEquals(background, shadowOf(row.itemView.findViewById(R.id.button_play).getBackground()).getCreatedFromResId());
    }

    private TextView warning() {
        return row.itemView.findViewById(R.id.warning_text_play);
    }

    private String text(int id) {
        return row.itemView.<TextView>findViewById(id).getText().toString();
    }

    /**
     * Fills every key Match and PlayFre read, since a missing one would throw; perkill 5 is what
     * the open row shows as ₹ 5.
     */
    private static PlayFre match(String imageurl, int totaljoing, long count, int joined) throws Exception {
        return new PlayFre(new JSONObject().put("key", "k").put("name", "n").put("time", "t").put("type", "Solo")
                .put("version", "TPP").put("map", "m").put("imageurl", imageurl).put("winprize", 100)
                .put("entryfee", 10).put("perkill", 5).put("teama", 1).put("teamb", 0).put("teamc", 0)
                .put("joined", joined).put("totaljoing", totaljoing).put("count", count));
    }
}
