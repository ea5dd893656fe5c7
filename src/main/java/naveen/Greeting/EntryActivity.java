package naveen.Greeting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.TreeMap;

/**
 * The Stickers entry: loads the sticker packs, one folder of images per pack under the assets'
 * "stickers" folder, and opens StickerPackListActivity with them.
 */
public class EntryActivity extends Activity {

    public static final String STICKERS_FOLDER = "stickers";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list gets the packs as an extra. This activity finishes, so Back from the list does
        // not return here.
        Intent intent = new Intent(this, StickerPackListActivity.class);
        intent.putParcelableArrayListExtra(StickerPackListActivity.EXTRA_STICKER_PACKS, loadStickerPacks());
        startActivity(intent);
        finish();
    }

    public ArrayList<Sticker> loadStickerPacks() {
        // Keyed by the folder's full path. The TreeMap keeps the packs in path order.
        TreeMap<String, ArrayList<String>> images = new TreeMap<String, ArrayList<String>>();
        try {
            collectImages(STICKERS_FOLDER, images);
        } catch (IOException e) {
            Log.d("EntryActivity", "no sticker packs: " + e);
        }
        ArrayList<Sticker> packs = new ArrayList<Sticker>();
        for (String folder : images.keySet()) {
            // The label is the last path segment. Images directly in "stickers" form a pack
            // labelled "stickers".
            packs.add(new Sticker(folder.substring(folder.lastIndexOf('/') + 1), images.get(folder)));
        }
        return packs;
    }

    /** Adds each image under folder, in name order, to the list of the folder that holds it. */
    public void collectImages(String folder, TreeMap<String, ArrayList<String>> images) throws IOException {
        String[] names = getAssets().list(folder);
        Arrays.sort(names);
        for (String name : names) {
            String path = folder + "/" + name;
            // A name that lists entries is treated as a folder. A file, or an empty folder, lists
            // nothing and is added as an image.
            if (getAssets().list(path).length > 0) {
                collectImages(path, images);
            } else {
                // Same-named folders under different parents stay separate packs but get the same
                // label.
                String pack = path.substring(0, path.lastIndexOf('/'));
                if (!images.containsKey(pack)) {
                    images.put(pack, new ArrayList<String>());
                }
                images.get(pack).add(path);
            }
        }
    }
}
