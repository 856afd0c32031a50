/*
 * Shows one grid cell per level, with its title, its score out of 24 and a locked or unlocked look
 * taken from a per-level flag. Tapping a cell compares totalPoints with a threshold that grows by
 * 16 for each level. If the threshold is not met, the tap shows a toast with the number of missing
 * points. Otherwise it opens Poziom with the level's 1-based number. The titles list sets the cell
 * count, and scores and unlocked are read by the same position, so they must be at least as long
 * as titles.
 */
package app.resources;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixredex.quiz.football_clubs_quiz.Poziom;

import java.util.List;

public class LevelGridAdapter extends RecyclerView.Adapter<LevelGridAdapter.LevelViewHolder> {

    public LayoutInflater inflater;
    public List<String> titles;
    /**
     * The number of solved images per level, shown as the count out of 24.
     */
    public List<Integer> scores;
    /**
     * A value of 1 gives the unlocked look; any other value gives the locked look.
     */
    public List<Integer> unlocked;
    /**
     * Read only when a cell is tapped; binding never uses it.
     */
    public Integer totalPoints;

    public LevelGridAdapter(Context context, List<String> titles, List<Integer> scores, List<Integer> unlocked, Integer totalPoints) {
        this.totalPoints = totalPoints;
        this.titles = titles;
        this.scores = scores;
        this.unlocked = unlocked;
        this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public LevelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(LayoutIds.grid_item1, parent, false);
        return new LevelViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LevelViewHolder holder, int position) {
        holder.levelTitle.setText(titles.get(position));
        // For example, a score of 7 shows as 7/24; the 24 is fixed text.
        String progressString = scores.get(position) + "/24";
        holder.progressText.setText(progressString);

        // The flag only changes how the cell looks; onClick decides access from totalPoints alone.
        // Both branches set all four properties, so a recycled holder keeps nothing from an
        // earlier position.
        if (unlocked.get(position) == 1) {
            holder.background.setBackgroundResource(DrawableIds.tabbbpoz);
            holder.lockIcon.setVisibility(View.GONE);
            holder.levelTitle.setTextColor(Color.parseColor("#ffffff"));
            holder.progressText.setTextColor(Color.parseColor("#f8bc5d"));
        } else {
            holder.background.setBackgroundResource(DrawableIds.poziom8);
            holder.lockIcon.setVisibility(View.VISIBLE);
            holder.levelTitle.setTextColor(Color.parseColor("#666666"));
            holder.progressText.setTextColor(Color.parseColor("#666666"));
        }
    }

    @Override
    public int getItemCount() {
        return titles.size();
    }

    /**
     * Later taps use the new total at once, and no rebind is needed because binding does not read
     * it. The new total is also printed to standard output.
     */
    public void setTotalPoints(int totalPoints) {
        this.totalPoints = totalPoints;
        System.out.println("SUMA1 " + this.totalPoints);
    }

    public class LevelViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView background;
        public TextView levelTitle;
        public TextView progressText;
        public ImageView lockIcon;
        /**
         * Set on each locked tap to the word form that goes with the missing point count.
         */
        public String message;

        public LevelViewHolder(@NonNull View itemView) {
            super(itemView);
            background = itemView.findViewById(ViewIds.button);
            lockIcon = itemView.findViewById(ViewIds.klodka);
            levelTitle = itemView.findViewById(ViewIds.poziom);
            progressText = itemView.findViewById(ViewIds.ile24);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Any exception from this handler, such as a null totalPoints failing to unbox, is
            // caught and logged below, so the tap then does nothing visible.
            try {
                Context context = v.getContext();
                // Level index n needs n * 16 points, so the first level (index 0) always
                // opens. For example, index 3 needs 48 points, so a total of 40 leaves a
                // difference of 8.
                if (totalPoints < getAdapterPosition() * 16) {
                    // This is always at least 1 here, because the branch only runs when
                    // totalPoints is below the threshold.
                    int difference = getAdapterPosition() * 16 - totalPoints;
                    // pick the word form that matches the missing point count
                    if (difference == 1) {
                        message = context.getResources().getString(StringIds.logo1);
                    } else if (difference % 10 == 2 || difference % 10 == 3 || difference % 10 == 4) {
                        // Only 12–14 and the same endings from 112 up to 714 are caught here. Any
                        // other value ending in 2, 3 or 4 falls through to logo2.
                        if (difference == 12 || difference == 13 || difference == 14) {
                            message = context.getResources().getString(StringIds.logo3);
                        } else if (difference == 112 || difference == 113 || difference == 114) {
                            message = context.getResources().getString(StringIds.logo3);
                        } else if (difference == 212 || difference == 213 || difference == 214) {
                            message = context.getResources().getString(StringIds.logo3);
                        } else if (difference == 312 || difference == 313 || difference == 314) {
                            message = context.getResources().getString(StringIds.logo3);
                        } else if (difference == 412 || difference == 413 || difference == 414) {
                            message = context.getResources().getString(StringIds.logo3);
                        } else if (difference == 512 || difference == 513 || difference == 514) {
                            message = context.getResources().getString(StringIds.logo3);
                        } else if (difference == 612 || difference == 613 || difference == 614) {
                            message = context.getResources().getString(StringIds.logo3);
                        } else if (difference == 712 || difference == 713 || difference == 714) {
                            message = context.getResources().getString(StringIds.logo3);
                        } else {
                            message = context.getResources().getString(StringIds.logo2);
                        }
                    } else {
                        // This covers last digits 0, 1 and 5–9, other than a difference of exactly
                        // 1. For example, 21 or 40 gives logo3.
                        message = context.getResources().getString(StringIds.logo3);
                    }
                    // For a difference of 8, the toast text is komunikat1, then 8, then
                    // komunikat11, then the logo3 word, then komunikat2.
                    String komunikat = context.getResources().getString(StringIds.komunikat1) + difference +
                            context.getResources().getString(StringIds.komunikat11) + message +
                            context.getResources().getString(StringIds.komunikat2);
                    Toast.makeText(context, komunikat, Toast.LENGTH_LONG).show();
                } else {
                    Intent intent = new Intent(v.getContext(), Poziom.class);
                    // The 0-based position becomes the 1-based level number; for example, position
                    // 2 opens level 3.
                    intent.putExtra("ktorypoziom", getAdapterPosition() + 1);
                    v.getContext().startActivity(intent);
                }
            } catch (Exception e) {
                Log.e("ViewHolder", "Błąd", e);
            }
        }
    }
}
