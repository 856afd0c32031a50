package app.resources;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixredex.quiz.football_clubs_quiz.UkladankazLiter;

import java.util.List;

/**
 * Shows one level's images in a grid, with the solved badge on an entry whose flag is 1, and
 * opens the puzzle screen for the tapped image.
 */
public class ImageGridAdapter extends RecyclerView.Adapter<ImageGridAdapter.ImageViewHolder> {
    public List<Integer> images;
    public LayoutInflater inflater;
    public List<Integer> solvedFlags;
    public Integer levelNumber;

    /**
     * The images and solvedFlags lists are read by the same position, so solvedFlags must be at
     * least as long as images. levelNumber is 1-based.
     */
    public ImageGridAdapter(Context context, List<Integer> images, List<Integer> solvedFlags, Integer levelNumber) {
        this.images = images;
        this.solvedFlags = solvedFlags;
        this.levelNumber = levelNumber;
        this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(LayoutIds.grid_item, parent, false);
        return new ImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
        // Shows the solved badge for a flag of 1 and hides it otherwise, so a recycled holder does
        // not keep a badge from an earlier position.
        holder.icon.setImageResource(images.get(position));
        if (solvedFlags.get(position) == 1) {
            holder.solvedBadge.setVisibility(View.VISIBLE);
        } else {
            holder.solvedBadge.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // The item count comes from images alone, so a shorter flag list throws when a later
        // position is bound or tapped.
        return images.size();
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView icon;
        public ImageView solvedBadge;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(ViewIds.ob1);
            solvedBadge = itemView.findViewById(ViewIds.image1);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            Intent intent = new Intent(v.getContext(), UkladankazLiter.class);
            // each level holds 24 images; pass the overall image number
            intent.putExtra("ktoryobrazekz350", getAdapterPosition() + 1 + 24 * (levelNumber - 1));
            // Passes the flag as an Integer, so the receiver must read it as an int extra.
            intent.putExtra("zalczynie", solvedFlags.get(getAdapterPosition()));
            v.getContext().startActivity(intent);
        }
    }
}
