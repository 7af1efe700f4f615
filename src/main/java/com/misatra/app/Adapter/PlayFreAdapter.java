/*
 * Feeds a RecyclerView with PlayFre rows, each inflated from match_layout, and shows how full
 * every match is. onBindViewHolder first resets the join button and warning to their default look,
 * then fills texts, an optional banner image and a progress bar. It finally applies two checks: a
 * full match and a match the user already joined both mark the row as not joinable. The row's
 * fields and that flag are copied into the holder, whose card and join-button listeners, set once
 * in its constructor, send them to MatchDetails.
 */
package com.misatra.app.Adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.misatra.app.Activity.MatchDetails;
import com.misatra.app.Model.PlayFre;
import com.misatra.app.R;

import java.util.List;

public class PlayFreAdapter extends RecyclerView.Adapter<PlayFreAdapter.MyViewHolder> {

    /**
     * Keeps the caller's list by reference; the adapter only reads it by position.
     */
    public PlayFreAdapter(Context context, List<PlayFre> data) {
        this.mContext = context;
        this.mData = data;
    }

    List<PlayFre> mData;
    /**
     * Used to inflate rows and to start MatchDetails; no new-task flag is added, so an Activity
     * context is expected.
     */
    Context mContext;


    @NonNull
    @Override
    public PlayFreAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.match_layout,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {


        // The literal string "NULL" marks a row with no image, and the view is then set to GONE so
        // it takes no space. Any other value is loaded by Picasso and the view is made visible
        // again, which a recycled holder needs after showing a GONE row.
        if (!mData.get(position).getImageurl().equals("NULL")){
            // Picasso loads asynchronously, and a new request for the same ImageView replaces any
            // earlier one still pending for it.
            Picasso.get().load(mData.get(position).getImageurl()).into(holder.imageView_play);
            holder.imageView_play.setVisibility(View.VISIBLE);
        }
        else {
            holder.imageView_play.setVisibility(View.GONE);
        }

        // The button and the warning colour are reset to the default "Join" look first, so a
        // recycled holder does not keep a previous row's "Match Full" or "Joined" state. The two
        // checks below then override it.
        holder.join_button.setText("Join");
        holder.join_button.setBackgroundResource(R.drawable.join_button_rounded_shape);
        holder.warning_text.setTextColor(Color.parseColor("#757575"));

        holder.Title_text.setText(mData.get(position).getName());
        holder.Time_text.setText(mData.get(position).getTime());
        holder.Type_text.setText(mData.get(position).getType());
        holder.Version_text.setText(mData.get(position).getVersion());
        holder.Map_text.setText(mData.get(position).getMap());
        // Money values are ints shown after a currency sign, so an entry fee of 10 becomes "₹ 10".
        holder.Kill_text.setText("₹ "+ String.valueOf(mData.get(position).getPerkill()));
        holder.Entryfee_text.setText("₹ "+ String.valueOf(mData.get(position).getEntryfee()));
        holder.Winprice_text.setText("₹ "+ String.valueOf(mData.get(position).getWinprize()));

        // Snapshot read by the listeners at tap time; overwritten on each bind so a reused holder
        // never sends a previous row's match.
        holder.string_key=mData.get(position).getKey();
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

        holder.int_joined=mData.get(position).getJoined();
        holder.int_totaljoing=mData.get(position).getTotaljoing();
        holder.long_count=mData.get(position).getCount();

        // The bar's maximum is the total number of spots and its progress the number taken. The
        // count is cast to int because setProgress takes an int, so with 100 spots and 97 taken
        // the bar is 97% full.
        holder.pro_count.setMax(mData.get(position).getTotaljoing());
        holder.pro_count.setProgress((int)mData.get(position).getCount());

        // Spots left is total minus count, so 100 and 97 give "Only 3 Spots Left" and a count text
        // of "97/100". The warning is replaced below when the match is full.
        holder.warning_text.setText("Only "+(mData.get(position).getTotaljoing()-mData.get(position).getCount())+" Spots Left");
        holder.count_textview.setText(mData.get(position).getCount()+"/"+mData.get(position).getTotaljoing());

        // Reset before the checks so a recycled holder starts out joinable; it stays 0 only when
        // neither check below matches.
        holder.user_join_con = 0;

        // A count equal to or above the total counts as full, so 100/100 and 101/100 both get the
        // red warning and the "Match Full" button.
        if (mData.get(position).getCount()>=mData.get(position).getTotaljoing()){
            holder.warning_text.setText("No Spots Left! Match is Full");
            holder.warning_text.setTextColor(Color.parseColor("#DC143C"));
            holder.join_button.setText("Match Full");
            holder.join_button.setBackgroundResource(R.drawable.full_button_rounded_shape);
            holder.user_join_con = 1;
        }


        // Runs after the full check, so a joined user sees "Joined" on the button even in a full
        // match, while the red "No Spots Left" warning stays. Either check leaves user_join_con at
        // 1.
        if (mData.get(position).getJoined()==1){
            holder.join_button.setText("Joined");
            holder.join_button.setBackgroundResource(R.drawable.watchvideo_button_rounded_shape);
            holder.user_join_con = 1;
        }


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

        ProgressBar pro_count;

        TextView Title_text;
        TextView Time_text;
        TextView Winprice_text;
        TextView Kill_text;
        TextView Entryfee_text;
        TextView Type_text;
        TextView Version_text;
        TextView Map_text;
        TextView warning_text;
        TextView count_textview;
        Button join_button;
        ImageView imageView_play;
        ImageView app_icon_image;
        CardView cardView;

        String string_key;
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

        int int_joined;
        int int_totaljoing;
        long long_count;

        /**
         * 1 when the match is full or already joined, 0 otherwise, as decided on each bind; sent
         * to MatchDetails under "user_join_con".
         */
        int user_join_con;


        /**
         * Views are looked up once and both listeners attached here; they read whatever row was
         * bound last through the holder fields.
         */
        public MyViewHolder(final View itemView) {
            super(itemView);

            Title_text=itemView.findViewById(R.id.match_name_play);
            Time_text=itemView.findViewById(R.id.match_time_play);
            Winprice_text=itemView.findViewById(R.id.win_prize_play);
            Kill_text=itemView.findViewById(R.id.per_kill_play);
            Entryfee_text=itemView.findViewById(R.id.entry_fee_play);
            Type_text=itemView.findViewById(R.id.type_play);
            Version_text=itemView.findViewById(R.id.version_play);
            Map_text=itemView.findViewById(R.id.map_play);
            app_icon_image=itemView.findViewById(R.id.app_icon_rec_play);
            cardView=itemView.findViewById(R.id.match_card_play);

            pro_count = itemView.findViewById(R.id.liner_pro_play);
            warning_text = itemView.findViewById(R.id.warning_text_play);
            count_textview = itemView.findViewById(R.id.count_text_play);

            join_button = itemView.findViewById(R.id.button_play);
            imageView_play = itemView.findViewById(R.id.image_play);

            // The join button and the card send the same extras to MatchDetails, so a change to
            // the extras belongs in both listeners.
            join_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, MatchDetails.class);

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

                    // Unlike the ongoing and result lists, this intent carries the joinability
                    // flag and the spot total rather than the raw joined value.
                    intent.putExtra("user_join_con",user_join_con);
                    intent.putExtra("int_totaljoing",int_totaljoing);


                    mContext.startActivity(intent);

                }
            });

            // Tapping anywhere on the card behaves exactly like the join button, including for
            // full or joined matches; the button's label does not block either tap.
            cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, MatchDetails.class);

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

                    intent.putExtra("user_join_con",user_join_con);
                    intent.putExtra("int_totaljoing",int_totaljoing);

                    mContext.startActivity(intent);
                }
            });

        }
    }
}
