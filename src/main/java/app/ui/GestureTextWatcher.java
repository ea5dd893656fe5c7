/*
 * Only afterTextChanged acts, and it receives the whole text after each change, so the two earlier
 * callbacks are left empty.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import naveen.Greeting.TBDGestureImageActivity;

/**
 * Mirrors the typed text into the dialog's preview and into TBDGestureImageActivity.sampleText.
 */
public class GestureTextWatcher implements TextWatcher {
    public final TBDGestureImageActivity activity;
    public final EditText editText;

    public GestureTextWatcher(TBDGestureImageActivity activity, EditText editText) {
        this.activity = activity;
        this.editText = editText;
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public void afterTextChanged(Editable s) {
        // sampleText is static, so the latest text is stored at class level and shared by all
        // instances; it is stored before the preview reads it.
        TBDGestureImageActivity.sampleText = s.toString();
        activity.previewText.setText(TBDGestureImageActivity.sampleText);
    }
}
