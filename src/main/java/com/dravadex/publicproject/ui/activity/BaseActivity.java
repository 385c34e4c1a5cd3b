/*
 * Base class for the app's screens. It inflates the subclass layout, binds the ButterKnife fields
 * and tints the toolbar with the app colour. It then offers helpers that fill in the shared app
 * bar, and the title, back arrow and edit text appear only when the layout contains R.id.appbar.
 * Clicks on the edit text, and on any iv_goBack view that uses this activity as listener, come
 * back through onClick to onGoBackClick or onEditClick, which subclasses override.
 */
package com.dravadex.publicproject.ui.activity;

import android.os.Bundle;
import android.support.graphics.drawable.VectorDrawableCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.dravadex.publicproject.MyApplication;
import com.dravadex.publicproject.R;

public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener{

    static {
        // Lets AppCompat load vector drawables from resources on older platform versions. The
        // static block sets this once, before any activity is created.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, because ButterKnife looks up views in the content
        // view.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // A layout without a toolbar is allowed and simply skips the tint.
        if(toolbar!=null)
            toolbar.setBackgroundColor(MyApplication.ActionBarBackgroundColor);
    }

    protected abstract int getLayoutId();

    public void showToast(String message){
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void setTitle(String title){
        View view = findViewById(R.id.appbar);
        if(view!=null){
            // An app bar must also contain tv_title, or the text calls below fail on a null view.
            TextView textView = (TextView) view.findViewById(R.id.tv_title);
            textView.setText(title);
            textView.setTextColor(MyApplication.ActionBarTextColor);
            view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setTitle(int titleId) {
        // Routes resource ids through the String version, so styling and visibility are the same.
        setTitle(getString(titleId));
    }

    public void showBackBtn(){
        View view = findViewById(R.id.appbar);
        if(view!=null){
            Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar);
            // The chevron is tinted with the app bar text colour so it matches the title.
            VectorDrawableCompat vector  =VectorDrawableCompat.create(getResources(),R.drawable.ic_chevron_left_black_24dp,getTheme());
            vector.setTint(MyApplication.ActionBarTextColor);
            toolbar.setNavigationIcon(vector);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Goes through onGoBackClick, so a subclass override also covers the toolbar
                    // arrow.
                    onGoBackClick(v);
                }
            });
        }
    }

    public void showEdit(String title){
        View view = findViewById(R.id.appbar);
        if(view!=null){
            TextView textView = (TextView) view.findViewById(R.id.tv_edit);
            textView.setText(title);
            // The activity handles the click itself; onClick below sends it on to onEditClick.
            textView.setOnClickListener(this);
            textView.setVisibility(View.VISIBLE);
            view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_goBack:
                onGoBackClick(view);
                break;
            case R.id.tv_edit:
                onEditClick(view);
                break;
        }
    }

    public void onGoBackClick(View view) {
        onBackPressed();
    }

    /**
     * Does nothing by default; subclasses that call showEdit override it.
     */
    public void onEditClick(View view){}
}
