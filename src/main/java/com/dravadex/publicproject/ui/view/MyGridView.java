/*
 * A GridView that measures itself to the full height of all its rows instead of a scrolling
 * window, so it can sit inside a scrolling parent.
 */
package com.dravadex.publicproject.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class MyGridView extends GridView{
    public MyGridView(Context context, AttributeSet attrs) {
        super(context,attrs);
    }

    public MyGridView(Context context) {
        super(context);
    }

    public MyGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context,attrs,defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //测量空间比较大小（比屏幕大正整数），高度自适应。
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,MeasureSpec.AT_MOST);
        // MeasureSpec keeps its mode in the top two bits, so Integer.MAX_VALUE >> 2 is the largest
        // size it can hold, and AT_MOST with that size lets every row be measured.
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
