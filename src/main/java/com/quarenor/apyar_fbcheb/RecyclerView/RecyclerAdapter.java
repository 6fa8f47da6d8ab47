/*
 * Shows Config.main_Models as rows of picture and name and sends each tap to one of two screens.
 * onCreateViewHolder inflates a row whose views RecyclerHolder caches, and onBindViewHolder fills
 * them and installs a click listener. The item's type flag picks VideoActivity, which gets only
 * the link, or openDetails, which passes both link and picture to DetailsActivity.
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

import com.quarenor.apyar_fbcheb.DetailsActivity;
import com.quarenor.apyar_fbcheb.R;
import com.quarenor.apyar_fbcheb.Utils.Config;
import com.quarenor.apyar_fbcheb.VideoActivity;
import com.quarenor.apyar_fbcheb.model.Model_main;
import com.squareup.picasso.Picasso;

/**
 * Binds rows of the shared static Config.main_Models list; the adapter holds no copy, so that list
 * must be changed on the main thread and followed by a notify call.
 */
public class RecyclerAdapter extends RecyclerView.Adapter<RecyclerAdapter.RecyclerHolder> {

    private Context context;

    public RecyclerAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Passing false lets the row take the parent's layout params without attaching it, since
        // RecyclerView adds the view itself.
        View view = layoutInflater.inflate(R.layout.item_main, parent, false);
        return new RecyclerHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerHolder holder,final int position) {

        final Model_main model = Config.main_Models.get(position);

        // fit() waits until the image view is measured and scales to its size, and centerInside
        // keeps the whole picture visible without cropping.
        Picasso.get().load(model.getPicture()).fit().centerInside().into(holder.imageView);

        holder.textView.setText(model.getName());
        // Selecting the text view lets a marquee ellipsize setting, if the layout uses one, scroll
        // long names.
        holder.textView.setSelected(true);

        // Set on each bind so a recycled row drops the old item's listener.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The Boolean captured at bind time is unboxed here, so it must not be null; true
                // opens VideoActivity, false the details screen.
                if (model.getType()) {
                    Intent intent = new Intent(context, VideoActivity.class);
                    intent.putExtra("name-link", Config.main_Models.get(holder.getBindingAdapterPosition()).getLink());
                    context.startActivity(intent);
                }else {
                    openDetails(holder);
                }
            }
        });
    }

    public void openDetails(final RecyclerHolder holder) {
        Intent intent = new Intent(context, DetailsActivity.class);
        intent.putExtra("name-link", Config.main_Models.get(holder.getBindingAdapterPosition()).getLink());
        intent.putExtra("img-gr", Config.main_Models.get(holder.getBindingAdapterPosition()).getPicture());
        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        // Reads the list live, so the count always matches Config.main_Models at call time.
        return Config.main_Models.size();
    }

    static class RecyclerHolder extends RecyclerView.ViewHolder {

        ImageView imageView;
        TextView textView;

        RecyclerHolder(@NonNull View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.image_main);
            textView = itemView.findViewById(R.id.text_grid);

        }
    }
}
