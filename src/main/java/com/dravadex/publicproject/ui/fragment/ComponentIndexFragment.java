/*
 * A screen whose content is built from a server list of app positions. Once the activity is
 * created, it asks the network API for the positions of this application id. The callback then
 * hands each entry's mark code and id to ComponentManager.create, with llContent as the container,
 * in the order the list came. llContent and scrollView are filled by the matching _ViewBinding
 * class.
 */
package com.dravadex.publicproject.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.dravadex.publicproject.MyApplication;
import com.dravadex.publicproject.R;
import com.dravadex.publicproject.bean.GetAppPositionListBean;
import com.dravadex.publicproject.ui.view.components.base.ComponentManager;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ComponentIndexFragment extends BaseFragment {
    LinearLayout llContent;
    ScrollView scrollView;
    /**
     * The latest response body; null until the reply arrives or when the reply had no body.
     */
    List<GetAppPositionListBean> infos;

    public static ComponentIndexFragment newInstance() {
        ComponentIndexFragment fragment = new ComponentIndexFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_component_index;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so llContent is already bound when the request is sent.
        getData();
    }

    private void getData() {
        MyApplication.getNetApi().GetAppPositionList(MyApplication.applicationId)
                .enqueue(new Callback<List<GetAppPositionListBean>>() {
                    @Override
                    public void onResponse(Call<List<GetAppPositionListBean>> call, Response<List<GetAppPositionListBean>> response) {
                        infos = response.body();
                        // A null body, as from a non-2xx response, or an empty list adds nothing, nor
                        // does a reply that comes after the view is gone.
                        if(infos==null||infos.size()<1||getView()==null)return;
                        // Entries are passed on in list order, so the server's order decides the
                        // order of the components.
                        for (int i = 0; i < infos.size(); i++) {
                            GetAppPositionListBean info = infos.get(i);
                            ComponentManager.create(info.getMarkCode(), getContext(), llContent, info.getId());
                        }
                    }

                    @Override
                    public void onFailure(Call<List<GetAppPositionListBean>> call, Throwable t) {
                        // A failed request is only logged; nothing is retried, and nothing is
                        // added to llContent.
                        t.printStackTrace();
                    }
                });
    }

}
