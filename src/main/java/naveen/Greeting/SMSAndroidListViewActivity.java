/*
 * Lists the greeting_messages string array, one line per entry, and a tap sends that entry's text
 * to whichever app the user picks in the system chooser.
 */
package naveen.Greeting;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * The Messages screen: greeting messages in a list; tapping one shares its text.
 */
public class SMSAndroidListViewActivity extends ListActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.greeting_messages)));
    }

    @Override
    public void onListItemClick(ListView list, View item, int position, long id) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        // The adapter holds the array's Strings, so the item at the tapped position is the message
        // itself.
        share.putExtra(Intent.EXTRA_TEXT, (String) list.getItemAtPosition(position));
        startActivity(Intent.createChooser(share, "Send message"));
    }
}
