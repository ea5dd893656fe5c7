package app.ui;

/**
 * Subclasses inherit the rule that Up navigation (onSupportNavigateUp) behaves like a back press.
 */
public abstract class BackHandlingActivity extends androidx.appcompat.app.AppCompatActivity {
    // Routes this navigation callback through the back-press handling and reports it as handled.
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
