/*
 * Static helpers that store and read boolean, string and int values in one private
 * SharedPreferences file. Each call fetches the file through the application instance. Every
 * setter writes a single key and commits before returning. Getters fall back to false, to an empty
 * string, or to the caller's default for ints.
 */
package com.dravadex.publicproject.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.dravadex.publicproject.MyApplication;

public class SPUtils2 {
    /**
     * Every method uses this one file, so all keys share one namespace. Reading a key with a
     * getter of another type than it was stored with makes SharedPreferences throw
     * ClassCastException.
     */
    private static String fileName = "quanmingts";

    /**
     * Takes the value first and the key second. A null Boolean throws NullPointerException when it
     * is unboxed for putBoolean.
     */
    public static void setBoolean(Boolean values, String key) {
        SharedPreferences comm_info = MyApplication.getInstance().getSharedPreferences(fileName, Context.MODE_PRIVATE); // fileName为出现的sp xml 文件名字,后面的参数为模式私有
        SharedPreferences.Editor mEditor = comm_info.edit();
        mEditor.putBoolean(key, values);
        // commit writes synchronously, so a read straight afterwards sees the new value.
        mEditor.commit();
    }

    public static boolean getBoolean(String key) {
        SharedPreferences comm_info = MyApplication.getInstance().getSharedPreferences(fileName, Context.MODE_PRIVATE); // 注意：fileName
        // 在存入的时候和取出的时候要保持一致，要不然取出来的上一份存入的文件了
        boolean values = comm_info.getBoolean(key, false);
        return values;
    }


    public static void setStr(String values, String key) {
        SharedPreferences comm_info = MyApplication.getInstance().getSharedPreferences(fileName, Context.MODE_PRIVATE); // fileName为出现的sp xml
        // 文件名字,后面的参数为模式私有
        SharedPreferences.Editor mEditor = comm_info.edit();
        mEditor.putString(key, values);
        mEditor.commit();
    }

    // 取出存在的sp 中的值
    public static String getStr(String key) {
        SharedPreferences comm_info = MyApplication.getInstance().getSharedPreferences(fileName, Context.MODE_PRIVATE); // 注意：fileName
        // 在存入的时候和取出的时候要保持一致，要不然取出来的上一份存入的文件了
        String values = comm_info.getString(key, "");
        // A missing key also returns "", so callers cannot tell an absent key from a stored empty
        // string.
        return values;
    }

    /**
     * Unlike setBoolean and setStr, the key comes first here and the value second.
     */
    public static void setSPInt(String key, int values) {
        SharedPreferences comm_info = MyApplication.getInstance().getSharedPreferences(fileName, Context.MODE_PRIVATE); // fileName为出现的sp xml 文件名字,后面的参数为模式私有
        SharedPreferences.Editor mEditor = comm_info.edit();
        mEditor.putInt(key, values);
        mEditor.commit();
    }

    // 取出存在的sp 中的值
    public static int getSPInt(String key, int defau) {
        SharedPreferences comm_info = MyApplication.getInstance().getSharedPreferences(fileName, Context.MODE_PRIVATE); // 注意：fileName
        // 在存入的时候和取出的时候要保持一致，要不然取出来的上一份存入的文件了
        int values = comm_info.getInt(key, defau);
        // For example, getSPInt("count", -1) returns -1 until setSPInt("count", n) has stored a
        // value.
        return values;
    }
}
