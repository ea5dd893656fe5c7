/*
 * Shows twelve drawable images in a ViewPager, each as a zoomable PhotoView page, with a banner ad
 * added above in code. The back and next buttons move one page at a time within the array's bounds
 * and toast the current index first.
 */
package naveen.Greeting;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.androidtutorialpoint.imageview.PhotoView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import app.ui.ActivityAdListener;

public class MainActivityHz extends Activity {
	
	public ViewPager pager;
			/**
			 * The array order is the page order. Its length, 12, drives getCount and matches the
			 * hard-coded last index in next.
			 */
			public static int[] pageImages = new int[] { R.drawable.z1,R.drawable.z2,R.drawable.z3,
				  R.drawable.z4,R.drawable.z5,R.drawable.z6, R.drawable.z7,R.drawable.z8,R.drawable.z9,
				  R.drawable.z10,R.drawable.z11,R.drawable.z12		
				  
		};
		
		/**
		 * The toast shows the index before the move. At index 0 nothing changes.
		 */
		public void back(View view)
		{
			Toast.makeText(MainActivityHz.this,""+pager.getCurrentItem(),Toast.LENGTH_SHORT).show();
			if (pager.getCurrentItem()>0)
			{
			pager.setCurrentItem(pager.getCurrentItem()-1);
			}
		}
		
		public void next(View view)
		{
			Toast.makeText(MainActivityHz.this,""+pager.getCurrentItem(),Toast.LENGTH_SHORT).show();
			// 11 is the last index of the twelve-entry array. If entries are added or removed,
			// this bound must change with them. For example, from page 10 one tap reaches 11, and
			// further taps stay there.
			if (pager.getCurrentItem()<11)
			{
			pager.setCurrentItem(pager.getCurrentItem()+1);
			}
		}
		
		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.activity_main5hz);
			AdView bannerAd=new AdView(this);
		        bannerAd.setAdUnitId(getResources().getString(R.string.ad_unit_idb));
		       
		        bannerAd.setAdSize(AdSize.BANNER);
		        bannerAd.setAdListener(new ActivityAdListener(this));
		        LinearLayout layout = (LinearLayout)findViewById(R.id.rootViewGroup);
		        RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		        layout.addView(bannerAd, param);
		        AdRequest ad3 = new AdRequest.Builder().build();
		        bannerAd.loadAd(ad3);
			pager=(ViewPager)findViewById(R.id.viewPager);
			// transformPage is empty, so pages keep the pager's default sliding placement. The
			// true argument reverses the drawing order.
			pager.setPageTransformer(true, new EmptyPageTransformer());
			pager.setAdapter(new ImagePagerAdapter());
		}

		
		public class EmptyPageTransformer implements ViewPager.PageTransformer
		{
			@Override
			public void transformPage(View page, float position) {
			}

		}
		
		
		
		 /**
		  * Static, so it can only reach the static image array and not the activity's state.
		  */
		 public static class ImagePagerAdapter extends PagerAdapter {

		        

		        @Override
		        public int getCount() {
		            return pageImages.length;
		        }

		        @Override
		        public boolean isViewFromObject(View view, Object object) {
		            return view == object;
		        }

		        @Override
		        public Object instantiateItem(ViewGroup container, int position) {
		        	PhotoView touchImageView = new PhotoView(container.getContext(), null);
		        	touchImageView.setImageResource(pageImages[position]);
		        	container.addView(touchImageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		            return touchImageView;
		        }

		        @Override
		        public void destroyItem(ViewGroup container, int position, Object object) {
		            container.removeView((View) object);
		        }
		    }
		
		/**
		 * Only toasts the current page index.
		 */
		public void setwall(View v)
		{
			Toast.makeText(MainActivityHz.this,""+pager.getCurrentItem(),Toast.LENGTH_SHORT).show();
		}
		

	}
