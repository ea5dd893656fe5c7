/*
 * Fills a vertical RecyclerView with the packs taken from the starting intent, and wires the list
 * adapter to a StickerPackListener and a layout listener that both receive this activity.
 */
package naveen.Greeting;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.BackHandlingActivity;
import app.ui.StickerPackLayoutListener;
import app.ui.StickerPackListAdapter;
import app.ui.StickerPackListener;

import java.util.ArrayList;

/**
 * The sticker packs EntryActivity hands on (extra EXTRA_STICKER_PACKS), each with its label and a
 * row of previews sized to the screen's width.
 */
public class StickerPackListActivity extends BackHandlingActivity {

    public static final String EXTRA_STICKER_PACKS = "sticker_packs";

    public LinearLayoutManager layoutManager;
    public RecyclerView recyclerView;
    public StickerPackListAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sticker_pack_list);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Null when the activity is started without the extra; an empty list then stands in, so
        // the adapter always gets a list.
        ArrayList<Sticker> packs = getIntent().getParcelableArrayListExtra(EXTRA_STICKER_PACKS);
        layoutManager = new LinearLayoutManager(this);
        recyclerView = (RecyclerView) findViewById(R.id.sticker_pack_list);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new StickerPackListAdapter(packs != null ? packs : new ArrayList<Sticker>(), new StickerPackListener(this));
        recyclerView.setAdapter(adapter);
        // Registered once the adapter is set, so each global layout pass of the list, including
        // the first after its width is known, reaches the listener.
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new StickerPackLayoutListener(this));
    }
}
