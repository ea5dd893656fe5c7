// Replacement for the circular menu view of an outside library that is not served here: one item
// (icon over label) per entry, laid out evenly on a circle round the view's centre, the first at
// the top. Each item's clicks go to app.circle.menu.CircleMenuClickListener, which acts for the
// registered listener.
package com.zhy.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.circle.menu.CircleMenuClickListener;

public class CircleMenuLayout extends ViewGroup {

    public interface OnMenuItemClickListener {
        void itemClick(View view, int pos);
    }

    public OnMenuItemClickListener onMenuItemClickListener;

    public CircleMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        onMenuItemClickListener = listener;
    }

    public void setMenuItemIconsAndTexts(int[] resIds, String[] texts) {
        removeAllViews();
        for (int i = 0; i < resIds.length; i++) {
            LinearLayout item = new LinearLayout(getContext());
            item.setOrientation(LinearLayout.VERTICAL);
            item.setGravity(Gravity.CENTER_HORIZONTAL);
            ImageView icon = new ImageView(getContext());
            icon.setImageResource(resIds[i]);
            item.addView(icon);
            TextView label = new TextView(getContext());
            label.setText(texts[i]);
            item.addView(label);
            item.setOnClickListener(new CircleMenuClickListener(this, i));
            addView(item);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int side = Math.min(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
        int itemSpec = MeasureSpec.makeMeasureSpec(side / 4, MeasureSpec.AT_MOST);
        measureChildren(itemSpec, itemSpec);
        setMeasuredDimension(side, side);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        int centreX = (r - l) / 2, centreY = (b - t) / 2;
        int radius = Math.min(centreX, centreY) * 3 / 4;
        for (int i = 0; i < count; i++) {
            View item = getChildAt(i);
            double angle = Math.toRadians(-90 + 360.0 * i / count);
            int x = centreX + (int) (radius * Math.cos(angle)) - item.getMeasuredWidth() / 2;
            int y = centreY + (int) (radius * Math.sin(angle)) - item.getMeasuredHeight() / 2;
            item.layout(x, y, x + item.getMeasuredWidth(), y + item.getMeasuredHeight());
        }
    }
}
