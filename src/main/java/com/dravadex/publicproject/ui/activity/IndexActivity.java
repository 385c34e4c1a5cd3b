/*
 * Entry screen that takes an id and an optional name, writes them into static fields of
 * MyApplication, and then opens MainActivity. The OK button's click, wired through the view
 * binder, runs every check in order: the empty id first, then the name, then parsing the id as a
 * number.
 */
package com.dravadex.publicproject.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import com.dravadex.publicproject.MyApplication;
import com.dravadex.publicproject.R;

import butterknife.BindView;
import butterknife.OnClick;

public class IndexActivity extends BaseActivity {


    @BindView(R.id.tv_id)
    EditText tvId;
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.tv_name)
    EditText tvName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_index;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick(R.id.btn_ok)
    public void onClick() {
        String id = tvId.getText().toString();
        // An empty id shows a toast and keeps this screen open, with nothing global changed.
        if (TextUtils.isEmpty(id)) {
            showToast("不能为空");
            return;
        }
        String name = tvName.getText().toString();
        // A blank name leaves MyApplication.AppName at its previous value. The name is stored
        // before the id is parsed, so a name typed with a non-numeric id is still kept.
        if (!TextUtils.isEmpty(name)) {
            MyApplication.AppName = name;
        }
        // Both globals are set before MainActivity starts. finish() removes this screen, so
        // pressing back from MainActivity does not return here. An id that is no int stops here.
        try {
            MyApplication.applicationId = Integer.parseInt(id);
        } catch (NumberFormatException e) {
            showToast("ID须为数字");
            return;
        }
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
