/*
 * Shows a single title row. bindData reads only the first item, sets its title and the app-wide
 * MyApplication.ItemTitleColor, and makes the title's parent view the tap target.
 */
package com.dravadex.publicproject.ui.view.components;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dravadex.publicproject.MyApplication;
import com.dravadex.publicproject.R;
import com.dravadex.publicproject.bean.GetPositionDataBean;
import com.dravadex.publicproject.ui.view.components.base.ProjectComponent;

import java.util.List;

/**
 * "Title": a section title row like the home pages' B3 title, showing the first item's title.
 */
public class TitleComponent extends ProjectComponent {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    public TitleComponent(Context context, LinearLayout layout, String wId) {
        super(context, layout, wId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.component_title;
    }

    @Override
    public int getDataMaxSize() {
        return 1;
    }

    @Override
    protected void bindData(List<GetPositionDataBean> datas) {
        // Only index 0 is read, so an empty list throws IndexOutOfBoundsException here.
        final GetPositionDataBean info = datas.get(0);
        tvTitle.setText(info.getTitle());
        tvTitle.setTextColor(MyApplication.ItemTitleColor);
        ((View) tvTitle.getParent()).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is always 0, because only one item is shown.
                onItemClick(v, 0, info);
            }
        });
    }
}
