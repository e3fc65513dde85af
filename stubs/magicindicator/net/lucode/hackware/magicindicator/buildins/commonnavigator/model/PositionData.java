// Stand-in for MagicIndicator's PositionData (com.github.hackware1993:MagicIndicator, not served
// here): the bounds of one title and of its text.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

/**
 * Lacks MagicIndicator's mContentTop, mContentBottom and width/centre helpers.
 */
public class PositionData {

    public int mLeft;
    public int mTop;
    public int mRight;
    public int mBottom;
    public int mContentLeft;
    public int mContentRight;
}
