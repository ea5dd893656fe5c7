/*
 * Shows one image from a list of file paths handed over in the launching intent, and lets the user
 * share it or step through the list. The start index comes from the "pos" extra and the paths from
 * "patharr". position is the only moving state: the share button reads it and the next and
 * previous buttons change it, so each click acts on the image showing at that moment.
 */
package naveen.Greeting;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

public class GaleryListImageshow extends Activity {

    public ImageView iv;
    public Button bt;
    public Button next, prev;
    public String[] imagePaths;
    public int position;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.galeryimage_zoomdialog);
        bt = (Button) findViewById(R.id.bt);
        iv = (ImageView) findViewById(R.id.imageView1);

        next = (Button) findViewById(R.id.next);
        prev = (Button) findViewById(R.id.prev);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            position = extras.getInt("pos");
            imagePaths = extras.getStringArray("patharr");
        }

        // The first image is decoded straight from the path at the starting index. A file that
        // can't be decoded gives a null bitmap and an empty view.
        Bitmap myBitmap = BitmapFactory.decodeFile(imagePaths[position]);
        iv.setImageBitmap(myBitmap);

        bt.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("image/*");
                intent.putExtra(Intent.EXTRA_STREAM,
                        Uri.parse("file://" + imagePaths[position]));
                startActivity(Intent.createChooser(intent, "Share Image!"));

            }
        });

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (position < imagePaths.length) {
                    try {
                        // With three paths and position 2, this makes 3, the array access below
                        // throws, and the catch resets position to 0.
                        position = position + 1;
                        Bitmap myBitmap = BitmapFactory
                                .decodeFile(imagePaths[position]);
                        iv.setImageBitmap(myBitmap);
                    } catch (Exception e) {
                        // Past the last image: wrap around to the first one
                        position=0;
                        Bitmap myBitmap = BitmapFactory
                                .decodeFile(imagePaths[position]);
                        iv.setImageBitmap(myBitmap);
                    }

                }

            }
        });

        prev.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Unlike next, previous stops at the first image instead of wrapping.
                if (position > 0) {
                    position = position - 1;
                    Bitmap myBitmap = BitmapFactory
                            .decodeFile(imagePaths[position]);
                    iv.setImageBitmap(myBitmap);
                }

            }
        });

    }
}
