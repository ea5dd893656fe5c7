/*
 * Shows a vertical list of 23 greeting card images, each labelled "Greeting Card", and appends a
 * banner ad to the root layout. onCreate builds the banner first inside a try block, then fills a
 * fixed array of card items and hands it to GreetingCardAdapter. The RecyclerView renders that
 * adapter through a vertical LinearLayoutManager.
 */
package naveen.Greeting;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import app.ui.GreetingCardAdapter;
import app.ui.AppAdListener;

public class RecycleMain extends AppCompatActivity {


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main_recycle);
		
		// If building or attaching the banner throws ExceptionInInitializerError or
		// NullPointerException, the error is caught and ignored, and the card list is still set up
		// without an ad.
		try {
			AdView adView = new AdView(this);
	        adView.setAdUnitId(this.getResources().getString(R.string.ad_unit_idb));
	        adView.setAdSize(AdSize.BANNER);
	        adView.setAdListener(new AppAdListener(this));
	        // rootViewGroup in activity_main_recycle must be a LinearLayout; a failed cast is not
	        // among the caught exceptions and would end onCreate.
	        LinearLayout mainLayout = (LinearLayout) findViewById(R.id.rootViewGroup);
	        RelativeLayout.LayoutParams adViewLayoutParams = 
	          new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT,
	                            RelativeLayout.LayoutParams.WRAP_CONTENT);
	        mainLayout.addView(adView, adViewLayoutParams);
	        adView.loadAd(new AdRequest.Builder().build());
		} catch (ExceptionInInitializerError|NullPointerException  e) {

		}
		// The entries run from sb1 to sb23 and differ only by drawable, since each one shares the
		// same label; adding a card means adding an entry with its drawable.
		GreetingCardAdapter.CardItem[] blueprints = {
	            new GreetingCardAdapter.CardItem("Greeting Card", R.drawable.sb1),
	            new GreetingCardAdapter.CardItem("Greeting Card", R.drawable.sb2),
	            new GreetingCardAdapter.CardItem("Greeting Card", R.drawable.sb3),
	            new GreetingCardAdapter.CardItem("Greeting Card", R.drawable.sb4),
	            new GreetingCardAdapter.CardItem("Greeting Card", R.drawable.sb5),
	            new GreetingCardAdapter.CardItem("Greeting Card", R.drawable.sb6),
	            new GreetingCardAdapter.CardItem("Greeting Card", R.drawable.sb7),
	            new GreetingCardAdapter.CardItem("Greeting Card", R.drawable.sb8),
	            new GreetingCardAdapter.CardItem("Greeting Card", R.drawable.sb9),
	            new GreetingCardAdapter.CardItem("Greeting Card", R.drawable.sb10),
	            new GreetingCardAdapter.CardItem("Greeting Card", R.drawable.sb11),
	            new GreetingCardAdapter.CardItem("Greeting Card", R.drawable.sb12),
	            new GreetingCardAdapter.CardItem("Greeting Card", R.drawable.sb13),
	            new GreetingCardAdapter.CardItem("Greeting Card", R.drawable.sb14),
	            new GreetingCardAdapter.CardItem("Greeting Card", R.drawable.sb15),
	            new GreetingCardAdapter.CardItem("Greeting Card", R.drawable.sb16),
	            new GreetingCardAdapter.CardItem("Greeting Card", R.drawable.sb17),
	            new GreetingCardAdapter.CardItem("Greeting Card", R.drawable.sb18),
	            new GreetingCardAdapter.CardItem("Greeting Card", R.drawable.sb19),
	            new GreetingCardAdapter.CardItem("Greeting Card", R.drawable.sb20),
	            new GreetingCardAdapter.CardItem("Greeting Card", R.drawable.sb21),
	            new GreetingCardAdapter.CardItem("Greeting Card", R.drawable.sb22),
	            new GreetingCardAdapter.CardItem("Greeting Card", R.drawable.sb23)
	    };
        RecyclerView rv = (RecyclerView) findViewById(R.id.recyclerView);
	    GreetingCardAdapter adapter = new GreetingCardAdapter(blueprints);

        // The adapter's data is a fixed array that is never changed after creation, so the list is
        // marked as having a fixed size.
        rv.setHasFixedSize(true);
        // Vertical orientation with reverseLayout false puts the first array item (sb1) at the
        // top.
        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rv.setAdapter(adapter);
	}
}
