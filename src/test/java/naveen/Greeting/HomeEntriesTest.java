/*
 * Opens three home entries with Robolectric and checks their lists. The card list is checked for
 * its size, a card's label and image, and the editor intent a tap starts. The sticker list is
 * checked for the packs read from assets and for how many previews one row holds at a given screen
 * width. The message list is checked for its length and for the share a tap starts. The sticker
 * list is built from the intent EntryActivity starts, so the test follows the app's own hand-off.
 */
package naveen.Greeting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.GreetingCardAdapter;
import app.ui.StickerPackListItemViewHolder;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeEntriesTest {

    @Test
    public void cardListShowsTwentyThreeCardsAndOpensTheTappedOneInTheEditor() {
        RecycleMain cards = Robolectric.buildActivity(RecycleMain.class).setup().get();
        RecyclerView list = (RecyclerView) cards.findViewById(R.id.recyclerView);
        // There are 23 cards; the holder at position 2 is the third card, and tapping it sends
        // banner 3, so banners count from 1.
        assertEquals(23, list.getAdapter().getItemCount());
        GreetingCardAdapter.CardHolder third = (GreetingCardAdapter.CardHolder) list.findViewHolderForAdapterPosition(2);
        assertEquals("Greeting Card", third.title.getText().toString());
        assertEquals(CardEditorTest.color(cards, R.drawable.sb3),
                ((BitmapDrawable) third.image.getDrawable()).getBitmap().getPixel(5, 5));

        third.itemView.performClick();
        Intent editor = shadowOf(cards).getNextStartedActivity();
        assertEquals(AppFrbgSimpleActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(3, editor.getIntExtra("banner", 0));
    }

    static StickerPackListActivity stickerList() {
        // EntryActivity starts the list itself; that intent, which carries the loaded packs,
        // builds the list activity, and idling the main looper lets the list lay out its rows.
        EntryActivity entry = Robolectric.buildActivity(EntryActivity.class).setup().get();
        Intent list = shadowOf(entry).getNextStartedActivity();
        StickerPackListActivity packs = Robolectric.buildActivity(StickerPackListActivity.class, list).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return packs;
    }

    @Test
    public void stickersListThePacksOfTheAssetsWithAsManyPreviewsAsTheRowHolds() {
        StickerPackListActivity packs = stickerList();
        ArrayList<Sticker> loaded = packs.getIntent().getParcelableArrayListExtra(StickerPackListActivity.EXTRA_STICKER_PACKS);
        assertEquals(2, loaded.size());
        // Index 5 is the second pack's sixth image path, which ends in 6.png.
        assertEquals("stickers/Hearts/6.png", loaded.get(1).imagePaths.get(5));
        StickerPackListItemViewHolder first = (StickerPackListItemViewHolder) packs.recyclerView.findViewHolderForAdapterPosition(0);
        assertEquals("Flowers", first.titleView.getText().toString());
        assertEquals(5, first.imageRowView.getChildCount());

        // New qualifiers apply to activities built afterwards, so the list is built again; a
        // 200dp-wide screen fits 200 / 64 = 3 previews by integer division.
        RuntimeEnvironment.setQualifiers("w200dp");
        first = (StickerPackListItemViewHolder) stickerList().recyclerView.findViewHolderForAdapterPosition(0);
        assertEquals(200 / 64, first.imageRowView.getChildCount());
    }

    @Test
    public void messagesListTheGreetingsAndShareTheTappedOne() {
        SMSAndroidListViewActivity messages = Robolectric.buildActivity(SMSAndroidListViewActivity.class).setup().get();
        ListView list = messages.getListView();
        String[] texts = messages.getResources().getStringArray(R.array.greeting_messages);
        assertEquals(texts.length, list.getAdapter().getCount());
        // Tapping position 2 shares texts[2] as plain text inside a chooser's wrapped intent.
        list.performItemClick(null, 2, 2);
        Intent share = ((Intent) shadowOf(messages).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT));
        assertEquals("text/plain", share.getType());
        assertEquals(texts[2], share.getStringExtra(Intent.EXTRA_TEXT));
    }
}
