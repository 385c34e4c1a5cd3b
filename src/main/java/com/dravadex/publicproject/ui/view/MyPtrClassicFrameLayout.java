package com.dravadex.publicproject.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/**
 * The pull-to-refresh frame the layouts hold around their scrolling content.
 */
public class MyPtrClassicFrameLayout extends PtrClassicFrameLayout {

    public MyPtrClassicFrameLayout(Context context) {
        super(context);
    }

    public MyPtrClassicFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
