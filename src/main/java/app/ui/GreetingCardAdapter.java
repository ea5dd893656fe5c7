/*
 * Shows a fixed array of CardItem entries in a RecyclerView. onCreateViewHolder inflates
 * greeting_card_item for each new row, onBindViewHolder copies the image resource and title from
 * items[position], and getItemCount reports the array length. Each CardHolder listens to clicks on
 * its own row view and starts AppFrbgSimpleActivity. The array is kept as passed in, so writes to
 * its elements show up on the next bind.
 */
package app.ui;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import naveen.Greeting.AppFrbgSimpleActivity;
import naveen.Greeting.R;

/**
 * One row per card: its picture and title. Tapping card N (from 1) opens the card editor on
 * banner N, whose background is the same picture.
 */
public class GreetingCardAdapter extends RecyclerView.Adapter<GreetingCardAdapter.CardHolder> {

    /**
     * One card's data: a title string and the drawable resource shown as its picture.
     */
    public static class CardItem {
        public final String title;
        public final int imageResId;

        public CardItem(String title, int imageResId) {
            this.title = title;
            this.imageResId = imageResId;
        }
    }

    public class CardHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ImageView image;
        public final TextView title;

        public CardHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.cardImage);
            title = (TextView) itemView.findViewById(R.id.cardTitle);
            // The holder registers itself as the listener, so every inflated row is tappable
            // without any work in onBindViewHolder.
            itemView.setOnClickListener(this);
        }

        public void onClick(View v) {
            Intent intent = new Intent(v.getContext(), AppFrbgSimpleActivity.class);
            // The extra is the row position plus one, so the first row (position 0) sends banner
            // 1. If the holder is no longer bound, getAdapterPosition returns NO_POSITION (-1),
            // which gives banner 0.
            intent.putExtra("banner", getAdapterPosition() + 1);
            v.getContext().startActivity(intent);
        }
    }

    public final CardItem[] items;

    public GreetingCardAdapter(CardItem[] items) {
        this.items = items;
    }

    @Override
    public CardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CardHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.greeting_card_item, parent, false));
    }

    @Override
    public void onBindViewHolder(CardHolder holder, int position) {
        holder.image.setImageResource(items[position].imageResId);
        holder.title.setText(items[position].title);
    }

    @Override
    public int getItemCount() {
        return items.length;
    }
}
