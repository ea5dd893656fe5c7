/*
 * A RecyclerView whose top fading edge is turned off by reporting zero strength, so any fade shows
 * only at the bottom; both constructors simply pass through to the superclass.
 */
package naveen.Greeting;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class BottomFadingRecyclerView extends RecyclerView {
    public BottomFadingRecyclerView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public BottomFadingRecyclerView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    @Override
    public float getTopFadingEdgeStrength()
    {
        return 0;
    }


}
