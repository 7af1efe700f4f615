/*
 * Feeds a RecyclerView with ResultFre rows, inflating matchresult_layout and showing each row's
 * name, time, type, version, map and money values. onBindViewHolder also copies the row into
 * holder fields that the listeners, attached once in the holder's constructor, read when tapped.
 * The card and the join button both open MatchResultDetail with the same extras, and the watch
 * button opens the row's video string in an outside viewer. Unlike the ongoing list, the joined
 * value only drives the button label and is not passed on.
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

import com.misatra.app.Activity.MatchResultDetail;
import com.misatra.app.Model.ResultFre;
import com.misatra.app.R;

import java.util.List;

public class ResultFreAdapter extends RecyclerView.Adapter<ResultFreAdapter.MyViewHolder> {

    /**
     * Keeps the caller's list by reference; the adapter only reads it by position.
     */
    public ResultFreAdapter(Context context, List<ResultFre> data) {
        this.mContext = context;
        this.mData = data;
    }

    List<ResultFre> mData;
    /**
     * Used to inflate rows and to start activities; no new-task flag is added, so an Activity
     * context is expected.
     */
    Context mContext;


    @NonNull
    @Override
    public ResultFreAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent supplies layout params, while attachToRoot is false because the RecyclerView
        // attaches the view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.matchresult_layout,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ResultFreAdapter.MyViewHolder holder, int position) {
        // Exactly 1 reads "Joined"; any other value reads "Not Joined". Setting the text in both
        // branches keeps a recycled holder from showing an earlier row's label.
        if (mData.get(position).getJoined()== 1)
            holder.join_not_join_button.setText("Joined");
        else
            holder.join_not_join_button.setText("Not Joined");

        // Overwritten on every bind so a reused holder's listeners always act on the row now
        // shown.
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
        // Money values are ints shown after a currency sign, so a win prize of 100 becomes "₹
        // 100".
        holder.Kill_text.setText("₹ "+ String.valueOf(mData.get(position).getPerkill()));
        holder.Entryfee_text.setText("₹ "+ String.valueOf(mData.get(position).getEntryfee()));
        holder.Winprice_text.setText("₹ "+ String.valueOf(mData.get(position).getWinprize()));

    }

    @Override
    public int getItemCount() {
        // One card per list entry; an empty list shows no cards.
        return mData.size();
    }

    /**
     * Inner, non-static class so its listeners can reach the adapter's mContext.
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
        CardView card_view_result;
        Button watch_video_button;
        Button join_not_join_button;

        /**
         * string_video feeds only the watch button; the other fields become intent extras.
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

        /**
         * Views are looked up once and all three listeners attached here, reading the bound row
         * through the holder fields at tap time.
         */
        public MyViewHolder(final View itemView) {
            super(itemView);

            Title_text=itemView.findViewById(R.id.match_name_result);
            Time_text=itemView.findViewById(R.id.match_time_result);
            Winprice_text=itemView.findViewById(R.id.win_prize_result);
            Kill_text=itemView.findViewById(R.id.per_kill_result);
            Entryfee_text=itemView.findViewById(R.id.entry_fee_result);
            Type_text=itemView.findViewById(R.id.type_result);
            Version_text=itemView.findViewById(R.id.version_result);
            Map_text=itemView.findViewById(R.id.map_result);
            app_icon_image=itemView.findViewById(R.id.app_icon_rec_result);
            card_view_result=itemView.findViewById(R.id.match_card_result);
            watch_video_button=itemView.findViewById(R.id.watchmatch_button_result);
            join_not_join_button=itemView.findViewById(R.id.notjoin_button_result);


            // The card and the join button build identical intents, so any change to the extras
            // has to be made in both listeners.
            card_view_result.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(mContext, MatchResultDetail.class);

                    // MatchResultDetail can only find these under the same key names and types;
                    // neither the joined value nor the video string is sent.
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

                    mContext.startActivity(intent);

                }
            });

            join_not_join_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, MatchResultDetail.class);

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

                    mContext.startActivity(intent);
                }
            });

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
