/*
 * Holds one mutable pairing of an Anchor constant with an integer offset. The constructor sets
 * both values, and the setters can replace either one later without validation or null checks.
 */
package ui.layout.anchor;

/**
 * 布局参考物参考偏移量
 */
public class AnchorOffset {

    private Anchor anchor;
    private int offset;

    public AnchorOffset(Anchor anchor, int offset) {
        this.anchor = anchor;
        this.offset = offset;
    }

    public Anchor getAnchor() {
        return anchor;
    }

    public int getOffset() {
        return offset;
    }

    public void setAnchor(Anchor anchor) {
        this.anchor = anchor;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }
}
