// Stand-in for com.fom.rapid (not served): a plain RelativeLayout under the name the layouts use.
package com.fom.rapid.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class RapidRelativeLayout extends RelativeLayout {
    public RapidRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
