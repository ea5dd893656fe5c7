package naveen.Greeting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Text entry for the editors: OK returns the typed text as the "hindi" extra of RESULT_OK. Each
 * language button opens that language's typing help in HelpMainActivityT.
 */
public class MainActivityT extends Activity {

    public EditText textInput;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_t);
        textInput = (EditText) findViewById(R.id.hindiText);
    }

    public void done(View view) {
        // The text is returned even when empty.
        setResult(RESULT_OK, new Intent().putExtra("hindi", textInput.getText().toString()));
        finish();
    }

    /** The button's label is the language name HelpMainActivityT knows. */
    public void help(View view) {
        Intent intent = new Intent(this, HelpMainActivityT.class);
        // The label text is what selects the help, so renaming a button changes which language's
        // help is opened.
        intent.putExtra("paramName", ((TextView) view).getText().toString());
        startActivity(intent);
    }
}
