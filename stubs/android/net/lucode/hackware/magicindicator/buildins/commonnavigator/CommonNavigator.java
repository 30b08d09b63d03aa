// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), written from the app's callers.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.List;

/**
 * A horizontally scrolling strip of the adapter's titles with its indicator behind them. Page
 * changes move the indicator, tell each title how selected it is, and scroll the strip so the
 * current title sits at scrollPivotX of the width.
 */
public class CommonNavigator extends FrameLayout implements IPagerNavigator {
    private CommonNavigatorAdapter adapter;
    private float scrollPivotX = 0.5f;
    private HorizontalScrollView scrollView;
    private LinearLayout titles;
    private IPagerIndicator indicator;
    private final List<PositionData> positions = new ArrayList<>();
    /** How selected each title is, 0 to 1, as last told to it. */
    private float[] shares = new float[0];
    private int selected;
    private int scrollPosition;
    private float scrollOffset;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            build();
        }
    };

    public CommonNavigator(Context context) {
        super(context);
    }

    public float getScrollPivotX() {
        return scrollPivotX;
    }

    public void setScrollPivotX(float scrollPivotX) {
        this.scrollPivotX = scrollPivotX;
    }

    public CommonNavigatorAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        if (this.adapter != null) this.adapter.unregisterDataSetObserver(observer);
        this.adapter = adapter;
        if (adapter != null) adapter.registerDataSetObserver(observer);
        build();
    }

    private void build() {
        removeAllViews();
        positions.clear();
        titles = null;
        indicator = null;
        if (adapter == null) return;
        Context context = getContext();
        FrameLayout strip = new FrameLayout(context);
        indicator = adapter.getIndicator(context);
        if (indicator instanceof View) {
            strip.addView((View) indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        titles = new LinearLayout(context);
        strip.addView(titles, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        int count = adapter.getCount();
        shares = new float[count];
        if (selected >= count) selected = 0;
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = adapter.getTitleView(context, i);
            titles.addView((View) title, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            shares[i] = i == selected ? 1f : 0f;
            if (i == selected) title.onSelected(i, count);
            else title.onDeselected(i, count);
        }
        scrollView = new HorizontalScrollView(context);
        scrollView.setHorizontalScrollBarEnabled(false);
        scrollView.setFillViewport(true);
        scrollView.addView(strip, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private IPagerTitleView title(int index) {
        return (IPagerTitleView) titles.getChildAt(index);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (titles == null) return;
        positions.clear();
        for (int i = 0; i < titles.getChildCount(); i++) {
            View view = titles.getChildAt(i);
            PositionData data = new PositionData();
            data.left = view.getLeft();
            data.top = view.getTop();
            data.right = view.getRight();
            data.bottom = view.getBottom();
            if (view instanceof IMeasurablePagerTitleView) {
                IMeasurablePagerTitleView measurable = (IMeasurablePagerTitleView) view;
                data.contentLeft = measurable.getContentLeft();
                data.contentTop = measurable.getContentTop();
                data.contentRight = measurable.getContentRight();
                data.contentBottom = measurable.getContentBottom();
            } else {
                data.contentLeft = data.left;
                data.contentTop = data.top;
                data.contentRight = data.right;
                data.contentBottom = data.bottom;
            }
            positions.add(data);
        }
        if (indicator != null) {
            indicator.onPositionDataProvide(positions);
            indicator.onPageScrolled(scrollPosition, scrollOffset, 0);
        }
        scrollToCurrent();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        boolean leftToRight = position + positionOffset >= scrollPosition + scrollOffset;
        scrollPosition = position;
        scrollOffset = positionOffset;
        if (indicator != null) indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        if (titles == null) return;
        int count = shares.length;
        for (int i = 0; i < count; i++) {
            float share = i == position ? 1f - positionOffset : i == position + 1 ? positionOffset : 0f;
            if (share > shares[i]) title(i).onEnter(i, count, share, leftToRight);
            else if (share < shares[i]) title(i).onLeave(i, count, 1f - share, leftToRight);
            shares[i] = share;
        }
        scrollToCurrent();
    }

    @Override
    public void onPageSelected(int position) {
        if (indicator != null) indicator.onPageSelected(position);
        if (titles != null) {
            int count = titles.getChildCount();
            if (selected < count) title(selected).onDeselected(selected, count);
            if (position < count) title(position).onSelected(position, count);
        }
        selected = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (indicator != null) indicator.onPageScrollStateChanged(state);
    }

    private void scrollToCurrent() {
        if (positions.isEmpty()) return;
        int last = positions.size() - 1;
        PositionData current = positions.get(Math.min(scrollPosition, last));
        PositionData next = positions.get(Math.min(scrollPosition + 1, last));
        float currentCenter = (current.left + current.right) / 2f;
        float nextCenter = (next.left + next.right) / 2f;
        float center = currentCenter + (nextCenter - currentCenter) * scrollOffset;
        scrollView.scrollTo((int) (center - getWidth() * scrollPivotX), 0);
    }
}
