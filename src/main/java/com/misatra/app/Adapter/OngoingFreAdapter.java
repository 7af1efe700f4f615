/*
 * Feeds a RecyclerView with OngoingFre rows, inflating matchongoing_layout for each card and
 * filling its texts from the row's getters. onBindViewHolder copies every match field into the
 * holder as well as onto the screen. It does this because the click listeners are attached once
 * per holder in its constructor and read those fields only when tapped. Tapping the card or the
 * join button opens MatchOngoingDetails with the same set of extras, while the watch button hands
 * the row's video string to an outside viewer. The adapter reads mData by position and never
 * changes it.
 */
package com.misatra.app.Adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.misatra.app.Activity.MatchOngoingDetails;
import com.misatra.app.Model.OngoingFre;
import com.misatra.app.R;

import java.util.List;

public class OngoingFreAdapter extends RecyclerView.Adapter<OngoingFreAdapter.MyViewHolder> {

    /**
     * Keeps the caller's list by reference, so later edits to that list appear only after the
     * caller notifies the adapter of them.
     */
    public OngoingFreAdapter(Context context, List<OngoingFre> data) {
        this.mContext = context;
        this.mData = data;
    }

    List<OngoingFre> mData;
    /**
     * Used both to inflate rows and to start activities; startActivity is called on it without a
     * new-task flag, so an Activity context is expected here.
     */
    Context mContext;


    @NonNull
    @Override
    public OngoingFreAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed so the layout's own width, height and margins are resolved against
        // it, but attachToRoot is false because the RecyclerView adds the view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.matchongoing_layout,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OngoingFreAdapter.MyViewHolder holder, int position) {

        // A holder is reused for other positions, so these copies are overwritten on every bind; a
        // later tap therefore always describes the row currently shown, not the one the holder was
        // created for.
        holder.string_key=mData.get(position).getKey();
        holder.string_video=mData.get(position).getVideo();
        holder.string_name=mData.get(position).getName();
        holder.string_time=mData.get(position).getTime();
        holder.string_version=mData.get(position).getVersion();
        holder.string_map=mData.get(position).getMap();
        holder.string_type=mData.get(position).getType();
        holder.int_winprice=mData.get(position).getWinprize();
        holder.int_entryfee=mData.get(position).getEntryfee();
        holder.int_perkill=mData.get(position).getPerkill();
        holder.int_teama=mData.get(position).getTeama();
        holder.int_teamb=mData.get(position).getTeamb();
        holder.int_teamc=mData.get(position).getTeamc();

        holder.Title_text.setText(mData.get(position).getName());
        holder.Time_text.setText(mData.get(position).getTime());
        holder.Type_text.setText(mData.get(position).getType());
        holder.Version_text.setText(mData.get(position).getVersion());
        holder.Map_text.setText(mData.get(position).getMap());
        // Money values are ints shown after a currency sign and a space, so a per-kill value of 5
        // becomes "₹ 5".
        holder.Kill_text.setText("₹ "+ String.valueOf(mData.get(position).getPerkill()));
        holder.Entryfee_text.setText("₹ "+ String.valueOf(mData.get(position).getEntryfee()));
        holder.Winprice_text.setText("₹ "+ String.valueOf(mData.get(position).getWinprize()));

        // Only a joined value of exactly 1 reads "Joined"; 0 or any other value reads "Not Join".
        // Both branches set the text, so a recycled button never keeps the previous row's label.
        if (mData.get(position).getJoined()== 1)
            holder.join_not_join_button.setText("Joined");
        else
            holder.join_not_join_button.setText("Not Join");

        // Sent as the "joined" extra by both the card and the join-button listeners.
        holder.joined=mData.get(position).getJoined();

    }

    @Override
    public int getItemCount() {
        // One card per list entry; an empty list shows no cards.
        return mData.size();
    }

    /**
     * Declared as an inner, non-static class so its listeners can reach the adapter's mContext.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder{

        TextView Title_text;
        TextView Time_text;
        TextView Winprice_text;
        TextView Kill_text;
        TextView Entryfee_text;
        TextView Type_text;
        TextView Version_text;
        TextView Map_text;
        ImageView app_icon_image;
        CardView card_view_ongoing;
        Button watch_video_button;
        Button join_not_join_button;

        /**
         * Snapshot of the bound row, written by onBindViewHolder and read by the listeners below
         * at tap time.
         */
        String string_key;
        String string_video;
        String string_name;
        String string_time;
        String string_version;
        String string_map;
        String string_type;
        int int_winprice;
        int int_entryfee;
        int int_perkill;
        int int_teama;
        int int_teamb;
        int int_teamc;
        int joined;

        /**
         * Each view is looked up once and all three listeners are attached here rather than in
         * onBindViewHolder, which keeps binding cheap; the listeners see the latest bound row
         * through the holder fields.
         */
        public MyViewHolder(final View itemView) {
            super(itemView);

            Title_text=itemView.findViewById(R.id.match_name_ongoing);
            Time_text=itemView.findViewById(R.id.match_time_ongoing);
            Winprice_text=itemView.findViewById(R.id.win_prize_ongoing);
            Kill_text=itemView.findViewById(R.id.per_kill_ongoing);
            Entryfee_text=itemView.findViewById(R.id.entry_fee_ongoing);
            Type_text=itemView.findViewById(R.id.type_ongoing);
            Version_text=itemView.findViewById(R.id.version_ongoing);
            Map_text=itemView.findViewById(R.id.map_ongoing);
            app_icon_image=itemView.findViewById(R.id.app_icon_rec_ongoing);
            card_view_ongoing=itemView.findViewById(R.id.match_card_ongoing);
            watch_video_button=itemView.findViewById(R.id.watchmatch_button_ongoing);
            join_not_join_button=itemView.findViewById(R.id.notjoin_button_ongoing);


            // The card and the join button build identical intents, so any change to the extras
            // has to be made in both listeners to keep the two taps in step.
            card_view_ongoing.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(mContext, MatchOngoingDetails.class);

                    // The receiving activity can only find these values under the same key names
                    // and types (String or int); the video string is not among them.
                    intent.putExtra("string_key",string_key);
                    intent.putExtra("string_name",string_name);
                    intent.putExtra("string_time",string_time);
                    intent.putExtra("string_version",string_version);
                    intent.putExtra("string_type",string_type);
                    intent.putExtra("string_map",string_map);
                    intent.putExtra("int_winprice",int_winprice);
                    intent.putExtra("int_perkill",int_perkill);
                    intent.putExtra("int_entryfee",int_entryfee);
                    intent.putExtra("int_teama",int_teama);
                    intent.putExtra("int_teamb",int_teamb);
                    intent.putExtra("int_teamc",int_teamc);
                    intent.putExtra("joined",joined);


                    mContext.startActivity(intent);

                }

            });

            join_not_join_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(mContext, MatchOngoingDetails.class);

                    intent.putExtra("string_key",string_key);
                    intent.putExtra("string_name",string_name);
                    intent.putExtra("string_time",string_time);
                    intent.putExtra("string_version",string_version);
                    intent.putExtra("string_type",string_type);
                    intent.putExtra("string_map",string_map);
                    intent.putExtra("int_winprice",int_winprice);
                    intent.putExtra("int_perkill",int_perkill);
                    intent.putExtra("int_entryfee",int_entryfee);
                    intent.putExtra("int_teama",int_teama);
                    intent.putExtra("int_teamb",int_teamb);
                    intent.putExtra("int_teamc",int_teamc);
                    intent.putExtra("joined",joined);


                    mContext.startActivity(intent);

                }
            });

            // Only this button uses string_video; the other two listeners never send it.
            watch_video_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The stored video string is handed to whichever app handles ACTION_VIEW for
                    // that URI. A video that no app can open, an empty one too, shows a message.
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(string_video));
                        mContext.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(mContext, "No app can play this video", Toast.LENGTH_SHORT).show();
                    }
                }
            });

        }
    }
}
