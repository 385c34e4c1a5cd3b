/*
 * Test screen that fills a vertical container with four components, one for each home position
 * from A1 to A4. Each ComponentManager.create call gets a type name, this activity, the container
 * and a position id. The calls run in order once the layout is bound.
 */
package com.dravadex.publicproject.ui.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.BindView;

import com.dravadex.publicproject.R;
import com.dravadex.publicproject.data.Constans;
import com.dravadex.publicproject.ui.view.components.base.ComponentManager;

public class ComponentTestActivity extends BaseActivity {

    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.scrollView)
    ScrollView scrollView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come after super.onCreate, so that llContent is already bound.
        getData();
    }

    private void getData() {
        ComponentManager.create("Banner", this, llContent, Constans.PositionId_A_1);
        ComponentManager.create("List", this, llContent, Constans.PositionId_A_2);
        ComponentManager.create("Banner", this, llContent, Constans.PositionId_A_3);
        ComponentManager.create("Grid", this, llContent, Constans.PositionId_A_4);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_component_test;
    }
}
