// Stand-in for com.fom.rapid (not served): HeyMoon.resize().view(v).measureWith(w).now(ctx) sets
// the view's width, given in 1080-wide design units and scaled to the screen; a negative width
// makes the view match its parent's width.
package com.fom.rapid.assistant;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public final class HeyMoon {
    private View view;
    private int width;

    private HeyMoon() {
    }

    public static HeyMoon resize() {
        return new HeyMoon();
    }

    public HeyMoon view(View view) {
        this.view = view;
        return this;
    }

    public HeyMoon measureWith(int width) {
        this.width = width;
        return this;
    }

    public void now(Context context) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width < 0 ? ViewGroup.LayoutParams.MATCH_PARENT
                : width * context.getResources().getDisplayMetrics().widthPixels / 1080;
        view.setLayoutParams(params);
    }
}
