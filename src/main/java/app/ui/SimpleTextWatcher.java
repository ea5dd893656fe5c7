/*
 * Only afterTextChanged acts. It copies the whole edited text into the static
 * SimpleActivity.sampleText and then sets activity.textPreview from that field, so the preview and
 * the field are equal after every edit.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import naveen.Greeting.SimpleActivity;

/**
 * Mirrors the typed text into the dialog's preview and into SimpleActivity.sampleText.
 */
public class SimpleTextWatcher implements TextWatcher {
    public final SimpleActivity activity;
    public final EditText editText;

    public SimpleTextWatcher(SimpleActivity activity, EditText editText) {
        this.activity = activity;
        this.editText = editText;
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public void afterTextChanged(Editable s) {
        // sampleText is static, so the last typed text stays available after this watcher and this
        // activity instance are gone.
        SimpleActivity.sampleText = s.toString();
        activity.textPreview.setText(SimpleActivity.sampleText);
    }
}
