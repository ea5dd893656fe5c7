package app.ui;

/**
 * Subclasses inherit the rule that t() behaves like a back press.
 */
public abstract class BackHandlingActivity extends d.b.c.g_2 {
    // Routes this navigation callback through the back-press handling and reports it as handled.
    public boolean t() {
        onBackPressed();
        return true;
    }
}
