/*
 * Draws divider bands over a RecyclerView's attached children using the listDivider drawable from
 * the context theme. onDrawOver picks by mode: HORIZONTAL draws a band under each child, VERTICAL
 * a band to its right, and BOTH does both. Thickness is size in pixels, or 1dp when size is 0. The
 * mode must be set through a constructor or setMode before the first draw, and getItemOffsets
 * reserves no space, so bands overlap whatever lies below or beside each child.
 */
package com.calvalin.joy.widget.xpopup;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class DividerLine extends RecyclerView.ItemDecoration {

    private static final String TAG = DividerLine.class.getName();
    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};
    private static final int DIVIDER_SIZE =  1;
    private Drawable divider;
    private final Context context;
    private int size;

    private  DividerLine.LineDrawMode mode = null;

    public DividerLine(Context context) {
        this.context = context;
        // Index 0 of the styled array maps to the single attribute in ATTRS, resolved against this
        // context's theme.
        TypedArray typedArray = context.obtainStyledAttributes(ATTRS);
        if(null == divider) {
            divider = typedArray.getDrawable(0);
        }
        // The TypedArray goes back for reuse here and must not be read after this call.
        typedArray.recycle();
    }

    public DividerLine(Context context,  DividerLine.LineDrawMode mode) {
        this(context);
        this.mode = mode;
    }

    /**
     * size is taken as pixels, not dp; 0 keeps the 1dp default.
     */
    public DividerLine(Context context, int size,  DividerLine.LineDrawMode mode) {
        this(context,mode);
        this.size = size;
    }

    public static int dpToPx(Context c, float dp) {
        // Adds 0.5 before truncating so the result rounds to nearest: 1dp at density 2.75 gives
        // 3.25, so 3 px; at density 1.5 it gives exactly 2.
        return (int) (0.5f + dp * c.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        // Drawing over the children puts the bands above item content; with the one-argument
        // constructor and no setMode, the first frame throws here.
        if(null == getMode()) {
            throw new IllegalStateException("assign LineDrawMode,please!");
        }

        switch (getMode()) {
            case HORIZONTAL:
                drawHorizontal(c, parent, state);

                break;
            case VERTICAL:
                drawVertical(c,parent,state);

                break;
            case BOTH:
                drawHorizontal(c, parent, state);
                drawVertical(c,parent,state);

                break;
            default:
                break;
        }
    }

    private void drawHorizontal(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Only currently attached children are visited, the last one included, so a band is drawn
        // under the final item too.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View view = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();

            int startX = view.getLeft() - params.leftMargin;
            int startY = (view.getBottom() + params.topMargin);
            int endX = view.getRight() - params.rightMargin;
            // Example: child bottom 200, topMargin 0 and size 0 at density 3 give startY 200 and
            // endY 203, a 3 px band.
            int endY = startY + (getSize() == 0 ? dpToPx(context, DIVIDER_SIZE) : getSize());
            divider.setBounds(startX, startY, endX, endY);
            divider.draw(c);
        }
    }

    private void drawVertical(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View view = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();

            int startX = (view.getRight() + params.rightMargin);
            int startY = view.getTop() - params.topMargin;
            int endX = startX + (getSize() == 0 ? dpToPx(context, DIVIDER_SIZE) : getSize());
            int endY = view.getBottom() + params.bottomMargin;
            divider.setBounds(startX, startY, endX, endY);
            divider.draw(c);
        }
    }

    public int getSize() {
        return size;
    }

    public  DividerLine.LineDrawMode getMode() {
        return mode;
    }

    /**
     * Nothing invalidates the list here, so a new size shows on its next redraw.
     */
    public void setSize(int size) {
        this.size = size;
    }

    public void setMode( DividerLine.LineDrawMode mode) {
        this.mode = mode;
    }

    public enum LineDrawMode {
        HORIZONTAL, VERTICAL, BOTH
    }
}
