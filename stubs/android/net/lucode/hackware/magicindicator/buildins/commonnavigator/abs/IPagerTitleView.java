// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), written from the app's callers.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/** One title of the tab strip; CommonNavigator adds it as a View. */
public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /**
     * The title's selected share drops during a scroll; leavePercent is 1 minus that share.
     * leftToRight: the pager moves towards higher indexes.
     */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    /** The title's selected share (enterPercent, 0 to 1) grows during a scroll. */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
