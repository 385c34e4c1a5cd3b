/*
 * Builds one row of at most three cells. bindData clears the inherited llContent, then for each
 * item up to getDataMaxSize inflates item_index2, fills its title and cover image with Glide, and
 * sends taps to onItemClick with the cell's index. The field comes from ListComponent's ll_content
 * binding, so component_grid must also hold a view with that id.
 */
package com.dravadex.publicproject.ui.view.components;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dravadex.publicproject.R;
import com.dravadex.publicproject.bean.GetPositionDataBean;

import java.util.List;

/**
 * "Tr1Td3": one row of three item_index2 cells, like a row of the home pages' A4. It is bound
 * as the list is, into its own horizontal ll_content.
 */
public class GridComponent extends ListComponent {

    public GridComponent(Context context, LinearLayout layout, String wId) {
        super(context, layout, wId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.component_grid;
    }

    @Override
    public int getDataMaxSize() {
        return 3;
    }

    @Override
    protected void bindData(List<GetPositionDataBean> datas) {
        // Clearing first keeps a rebind from adding a second set of cells.
        llContent.removeAllViews();
        // Both bounds apply: five items produce cells for indices 0 to 2 only, and two items
        // produce two cells.
        for (int i = 0; i < datas.size() && i < getDataMaxSize(); i++) {
            final int position = i;
            final GetPositionDataBean info = datas.get(i);
            View cell = LayoutInflater.from(context).inflate(R.layout.item_index2, llContent, false);
            llContent.addView(cell);
            ((TextView) cell.findViewById(R.id.tv_title)).setText(info.getTitle());
            Glide.with(context).load(info.getConvertImg()).into((ImageView) cell.findViewById(R.id.iv_img));
            cell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick(v, position, info);
                }
            });
        }
    }
}
