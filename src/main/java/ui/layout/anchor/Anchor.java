/*
 * Enumerates the named constants that AnchorOffset pairs with an integer offset.
 */
package ui.layout.anchor;

/**
 * 支持布局参考物定义
 */
public enum Anchor {

    LEFT, TOP, RIGHT, BOTTOM,
    CONTENT_LEFT, CONTENT_TOP, CONTENT_RIGHT, CONTENT_BOTTOM,
    CENTER_X, CENTER_Y,
    LEFT_EDGE_CENTER_X, TOP_EDGE_CENTER_Y,
    RIGHT_EDGE_CENTER_X, Gravity, BOTTOM_EDGE_CENTER_Y,
}
