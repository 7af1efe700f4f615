package com.misatra.app;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.misatra.app.Activity.MainActivity;
import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command: Robolectric, the app's host here, installs Picasso's provider as
 * Android does from the manifest and starts the launcher activity; this prints each list, a line a row.
 * Not a test: surefire runs it only when named with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        Robolectric.setupContentProvider(PicassoProvider.class);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int id : new int[] {R.id.play_list, R.id.ongoing_list, R.id.result_list}) {
            RecyclerView list = activity.findViewById(id);
            System.out.println(activity.getResources().getResourceEntryName(id) + ":");
            for (int i = 0; i < list.getChildCount(); i++)
                System.out.println("  " + shown(list.getChildAt(i)).substring(3));
        }
    }

    private static String shown(View view) {
        if (view.getVisibility() != View.VISIBLE)
            return "";
        if (view instanceof TextView)
            return " | " + ((TextView) view).getText();
        if (view instanceof ImageView) // a shown image's place; Picasso fills it from its own thread
            return view.getHeight() > 0 ? " | [image]" : "";
        StringBuilder texts = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
            texts.append(shown(((ViewGroup) view).getChildAt(i)));
        return texts.toString();
    }
}
