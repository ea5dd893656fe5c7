package app.util.context;

import android.content.Context;

public class ContextHelper {

    /**
     * The context is not stored, so instances carry no state.
     */
    public ContextHelper(final Context context) {
    }

}
