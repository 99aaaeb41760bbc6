// Stand-in for the looping ViewPager library, which no registry here serves: the support ViewPager under that
// name. Every member the app calls is ViewPager's own, and the app wraps from the last slide to the first itself.
package com.imbryk.viewPager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

public class LoopViewPager extends ViewPager {

    public LoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
