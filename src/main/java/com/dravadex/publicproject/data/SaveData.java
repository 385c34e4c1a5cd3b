/*
 * Keeps a rolling history of up to ten GetPositionDataBean items, stored as one Gson JSON array in
 * the "saveData" preferences file. save() reads the whole list through readAll(), drops the oldest
 * item when needed, appends the new one and writes the list back.
 */
package com.dravadex.publicproject.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dravadex.publicproject.MyApplication;
import com.dravadex.publicproject.bean.GetPositionDataBean;

import java.util.ArrayList;
import java.util.List;

public class SaveData {

    private static final String SAVE_KEY_FILENAME = "saveData";
    private static final String SAVE_KEY_SAVEDATA = "allData";

    public static void save(GetPositionDataBean bean) {
        List<GetPositionDataBean> list = readAll();
        // With ten items stored, the item at index 0 is dropped before the add, so the list stays
        // at ten.
        if (list.size() > 9) {
            list.remove(0);
        }
        list.add(bean);
        SharedPreferences sp = MyApplication.getInstance().getSharedPreferences(SAVE_KEY_FILENAME, Context.MODE_PRIVATE);
        String info = new Gson().toJson(list);
        sp.edit().putString(SAVE_KEY_SAVEDATA,info).apply();
    }

    public static List<GetPositionDataBean> readAll(){
        List<GetPositionDataBean> bean = new ArrayList<>();
        SharedPreferences sp = MyApplication.getInstance().getSharedPreferences(SAVE_KEY_FILENAME, Context.MODE_PRIVATE);
        String info = sp.getString(SAVE_KEY_SAVEDATA,"");
        // An empty or missing entry skips parsing and returns a new empty list.
        if(!TextUtils.isEmpty(info))
            bean = new Gson().fromJson(info,new TypeToken<List<GetPositionDataBean>>(){}.getType());
        return bean;
    }
}
