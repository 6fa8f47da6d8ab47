package com.ads.control;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

/**
 * Replacement for the ads module's more-apps adapter, which no registry serves: binds
 * Confi.moreapps_Models, and a tap opens that entry's link.
 */
public class RecyclerAdapter_moreapps extends RecyclerView.Adapter<RecyclerAdapter_moreapps.RecyclerHolder> {

    private Context context;

    public RecyclerAdapter_moreapps(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_moreapps, parent, false);
        return new RecyclerHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerHolder holder, int position) {
        Model_moreapps model = Confi.moreapps_Models.get(position);
        Picasso.get().load(model.getPicture()).fit().centerInside().into(holder.imageView);
        holder.textView.setText(model.getName());
        holder.itemView.setOnClickListener(v -> context.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse(Confi.moreapps_Models.get(holder.getBindingAdapterPosition()).getLink()))));
    }

    @Override
    public int getItemCount() {
        return Confi.moreapps_Models.size();
    }

    static class RecyclerHolder extends RecyclerView.ViewHolder {

        ImageView imageView;
        TextView textView;

        RecyclerHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image_moreapps);
            textView = itemView.findViewById(R.id.text_moreapps);
        }
    }
}
