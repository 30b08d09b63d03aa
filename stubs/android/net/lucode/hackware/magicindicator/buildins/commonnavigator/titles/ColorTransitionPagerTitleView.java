// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), written from the app's callers.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Paint;
import android.view.Gravity;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;

/** A text title whose colour moves between normalColor and selectedColor as it is selected. */
public class ColorTransitionPagerTitleView extends TextView implements IMeasurablePagerTitleView {
    private static final ArgbEvaluator BLEND = new ArgbEvaluator();
    private int normalColor;
    private int selectedColor;

    public ColorTransitionPagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int padding = UIUtil.dip2px(context, 10);
        setPadding(padding, 0, padding, 0);
    }

    public int getNormalColor() {
        return normalColor;
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        // This stub sets the colour at once, but in MagicIndicator this title's onSelected and
        // onDeselected are empty and only onEnter and onLeave change its colour.
        setTextColor(selectedColor);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(normalColor);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        setTextColor((Integer) BLEND.evaluate(leavePercent, selectedColor, normalColor));
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        setTextColor((Integer) BLEND.evaluate(enterPercent, normalColor, selectedColor));
    }

    @Override
    public int getContentLeft() {
        return getLeft() + getWidth() / 2 - textWidth() / 2;
    }

    @Override
    public int getContentRight() {
        return getLeft() + getWidth() / 2 + textWidth() / 2;
    }

    @Override
    public int getContentTop() {
        return getTop() + getHeight() / 2 - textHeight() / 2;
    }

    @Override
    public int getContentBottom() {
        return getTop() + getHeight() / 2 + textHeight() / 2;
    }

    private int textWidth() {
        return (int) getPaint().measureText(getText().toString());
    }

    private int textHeight() {
        Paint.FontMetrics metrics = getPaint().getFontMetrics();
        return (int) (metrics.bottom - metrics.top);
    }
}
