/*
 * Shows a full-screen page that renders a bundled HTML asset in a WebView, with a banner ad and a
 * share button. In onCreate, the same asset is also read into htmlBuff and reduced by regex
 * stripping to plain text in pageText. The share click listener reads pageText only when clicked,
 * so it gets the value set at the end of onCreate.
 */
package naveen.Greeting;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import app.ui.AdEventListener;

import java.io.IOException;
import java.io.InputStream;

public class Beautytipslist extends Activity implements TextToSpeech.OnInitListener{
    public ImageView shareButton;
    public InputStream is;
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before setContentView adds content, so
        // this line has to stay ahead of it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN , 
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.beautylist);



        // The banner is built in code and appended to rootViewGroup, so it appears after any
        // children the layout already declares there.
        AdView mAdView = new AdView(this);

        mAdView.setAdUnitId(getResources().getString(R.string.ad_unit_idb));
        mAdView.setAdSize(AdSize.BANNER);
        mAdView.setAdListener(new AdEventListener(this));

        LinearLayout rootViewGroup = (LinearLayout) findViewById(R.id.rootViewGroup);


        final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
        );

        rootViewGroup.addView(mAdView, params);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        shareButton=(ImageView) findViewById(R.id.share); 
        WebView Web	= (WebView) findViewById(R.id.chapweb);
        Web.getSettings().setJavaScriptEnabled(true);
        Web.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        Web.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);



        // The listener reads the pageText field at click time rather than capturing it now.
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sendIntent = new Intent();

                sendIntent.setAction(Intent.ACTION_SEND);

                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Insert Subject Here");
                sendIntent.putExtra(Intent.EXTRA_TEXT, pageText);
                sendIntent.setType("text/plain");

                startActivity(Intent.createChooser(sendIntent, "Insert share chooser title here"));

            }
        });




        Web.loadUrl("file:///android_asset/badshahindi.html");
        // Alpha zero makes the WebView background transparent, so the layout's own background
        // shows through the page.
        Web.setBackgroundColor(0x00000000);

        try {
            is = this.getAssets().open("badshahindi.html");
        } catch (IOException e2) {
            e2.printStackTrace();
            Log.v("1", e2+"");
        }
        // The buffer is sized from available() and then filled by a single read call.
        int size = 0;
        try {
            size = is.available();
        } catch (IOException e1) {
            e1.printStackTrace();
        }

        //created a byte array of the size of the input stream

        htmlBuff = new byte[size];

        try {

            //Read data from InputStream to a byte array

            is.read(htmlBuff);

        } catch (IOException e) {
            e.printStackTrace();
        }


        try {

            //close the InputStream now

            is.close();

        } catch (IOException e) {

            e.printStackTrace();

        }
        
        // strip tags, style blocks and leftover markup words to get plain text for sharing
        String h = new String(htmlBuff);
        // The non-greedy match removes each tag on its own, so "<p class=x>Hi</p>" becomes "Hi";
        // since dot excludes line breaks, only tags within one line match.
        pageText = h.replaceAll("<.*?>", "");
        // Style text survives tag removal, and this drops brace blocks, so "p.padding{margin:0}"
        // leaves just "p.padding".
        pageText = pageText.replaceAll("\\{.*?\\}", "");
        // These remove the first leftover selector words; the dot in "p.padding" is a regex
        // wildcard matching any character.
        pageText = pageText.replaceFirst("div", "");
        pageText = pageText.replaceFirst("p.padding", "");

    }
    public String pageText; 
    public byte[] htmlBuff;

    /**
     * No TextToSpeech instance is created in this class, and the callback does nothing.
     */
    @Override
    public void onInit(int status) {

    }
}
