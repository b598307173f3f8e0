// Stand-in for com.fom.rapid (not served): a plain ConstraintLayout under the name the layouts use.
package com.fom.rapid.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class RapidConstraintLayout extends ConstraintLayout {
    public RapidConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
