// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), written from the app's callers.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

/** Where one title view sits in the tab strip: its bounds and the bounds of its content (text). */
public class PositionData {
    public int left, top, right, bottom;
    public int contentLeft, contentTop, contentRight, contentBottom;
}
