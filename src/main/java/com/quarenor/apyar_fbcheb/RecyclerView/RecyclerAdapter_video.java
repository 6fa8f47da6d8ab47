/*
 * Rows are inflated from item_video, and RecyclerHolder caches the image and text views that
 * onBindViewHolder fills from the model at each position. The click handler passes the tapped
 * row's link to VideoActivity under "name-link".
 */
package com.quarenor.apyar_fbcheb.RecyclerView;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarenor.apyar_fbcheb.R;
import com.quarenor.apyar_fbcheb.Utils.Config;
import com.quarenor.apyar_fbcheb.VideoActivity;
import com.quarenor.apyar_fbcheb.model.Model_video;
import com.squareup.picasso.Picasso;

/**
 * Same pattern as RecyclerAdapter but over Config.video_Models, and every tap opens VideoActivity.
 */
public class RecyclerAdapter_video extends RecyclerView.Adapter<RecyclerAdapter_video.RecyclerHolder> {

    private Context context;

    public RecyclerAdapter_video(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.item_video, parent, false);
        return new RecyclerHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerHolder holder,final int position) {

        final Model_video model = Config.video_Models.get(position);

        // Unlike the main list, fit() is used without centerInside or centerCrop, so the picture
        // is resized to the view's exact width and height.
        Picasso.get().load(model.getPicture()).fit().into(holder.imageView);

        holder.textView.setText(model.getName());
        // Selection lets a marquee ellipsize setting, if the layout has one, scroll long names.
        holder.textView.setSelected(true);

        // Replaced on every bind, so a recycled row never fires the previous item's tap.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context, VideoActivity.class);
                // The link is read by the holder's current adapter position at tap time, not by
                // the position passed to this bind.
                intent.putExtra("name-link", Config.video_Models.get(holder.getBindingAdapterPosition()).getLink());
                context.startActivity(intent);

            }
        });
    }

    @Override
    public int getItemCount() {
        // Must stay in step with Config.video_Models; change that list only with a matching notify
        // call.
        return Config.video_Models.size();
    }

    static class RecyclerHolder extends RecyclerView.ViewHolder {

        ImageView imageView;
        TextView textView;

        RecyclerHolder(@NonNull View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.image_video);
            textView = itemView.findViewById(R.id.text_video);

        }
    }
}
