// Stand-in for the TitleBar library's SelectorDrawable (com.github.getActivity:TitleBar, not served
// here): a state list of a normal, a pressed and a selected drawable, as the app's styles build it.
package com.hjq.bar;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

public final class SelectorDrawable extends StateListDrawable {

    public static final class Builder {

        public Drawable normal;
        public Drawable pressed;
        public Drawable selected;

        public SelectorDrawable build() {
            SelectorDrawable drawable = new SelectorDrawable();
            if (pressed != null) {
                drawable.addState(new int[]{android.R.attr.state_pressed}, pressed);
            }
            if (selected != null) {
                drawable.addState(new int[]{android.R.attr.state_selected}, selected);
            }
            if (normal != null) {
                drawable.addState(new int[]{}, normal);
            }
            return drawable;
        }
    }
}
