/*
 * Sets up process-wide state when the app starts and offers a navigation helper for content items.
 * onCreate reads branding values from manifest meta-data through getMetaData, then builds three
 * Retrofit clients whose base URLs can be overridden by system properties. The results live in
 * static fields read through static getters, which return null until onCreate has run. toJump
 * sends a tapped item through a login check and a stored-flag check, opens the screen chosen by
 * its data type, and records each non-banner item with SaveData.
 */
package com.dravadex.publicproject;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.dravadex.publicproject.bean.GetPositionDataBean;
import com.dravadex.publicproject.data.CacheToDisk;
import com.dravadex.publicproject.data.Constans;
import com.dravadex.publicproject.data.SaveData;
import com.dravadex.publicproject.net.ServerApi;
import com.dravadex.publicproject.net.SpApi;
import com.dravadex.publicproject.net.UserApi;
import com.dravadex.publicproject.ui.activity.BookDetailsActivity;
import com.dravadex.publicproject.ui.activity.ComicDetailsActivity;
import com.dravadex.publicproject.ui.activity.ListenBookDetailsActivity;
import com.dravadex.publicproject.ui.activity.MusicActivity;
import com.dravadex.publicproject.ui.activity.VideoActivity;
import com.dravadex.publicproject.ui.activity.WebActivity;
import com.dravadex.publicproject.ui.activity.user.LoginActivity;
import com.dravadex.publicproject.ui.sppay.JokerShow;
import com.dravadex.publicproject.ui.sppay.SharePreferenceUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class MyApplication extends Application {

    public static String
            AppName;

    /**
     * Holds 24 only until initGradleData replaces it with the APP_ID meta-data value.
     */
    public static int applicationId = 24;

    /**
     * Overwritten with the app name in initGradleData, together with TAG.
     */
    public static String XIAOWOAPPID = "";//小窝APPID

    public static String TAG = "PP";

    /**
     * These colours, like ItemTitleColor below, are parsed from meta-data strings in
     * initGradleData, so they are only set once onCreate has run.
     */
    public static int ActionBarTextColor, ActionBarBackgroundColor;//顶部信息颜色
    public static int bottomSelectedColor, bottomNoSelectedColor;//底部按钮信息颜色
    public static int ItemTitleColor;//标题内容颜色

    public static String templateId = Constans.TemplateId_A;

    /**
     * Assigned in onCreate; getInstance returns null before that.
     */
    public static MyApplication application;
    /**
     * Each client field is written once in onCreate and read through its static getter.
     */
    private static ServerApi netApi;
    private static UserApi userApi;
    private static SpApi spApi;
    @Override
    public void onCreate() {
        super.onCreate();
        // Meta-data is read before any client is built; if a numeric key holds text that is not an
        // integer, parseInt throws and onCreate stops before the clients exist.
        initGradleData();//初始化配置数据
        // From here on getInstance returns this object.
        application = this;
        initApi();//初始化服务器
        initUserApi();//初始化用户服务器
        initSpApi();//初始化SpServer
    }

    /**
     * 创建所有网络请求服务的管理工具实例
     */
    private void initSpApi() {
        // Each init method builds its own OkHttpClient and Retrofit, so the three services share
        // no connection pool or interceptors.
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                // Every line the interceptor produces goes to Log.e under the NetMessage: tag.
                Log.e("NetMessage:", message);
            }
        });
        //（0）Log打印HTTP请求信息
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        //（1）设置网络连接超时
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(logging)
                .connectTimeout(10000L, TimeUnit.SECONDS)
                .build();
        //（2）设置Retrofit的参数
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("publicproject.spapi", "http://203.0.113.10:9999/"))
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();

        // Retrofit tries converters in the order they were added: the scalars converter takes
        // String and primitive bodies, and Gson, which accepts any type, handles the rest, so Gson
        // must stay last. The base URL is read from the system property publicproject.spapi, with
        // a built-in default when it is unset.
        spApi = retrofit.create(SpApi.class);
    }

    /**
     * 初始化gradle数据
     */
    private void initGradleData() {
        // getMetaData does not throw; on a failed lookup it returns its default, which then flows
        // into AppName and, below, into TAG and XIAOWOAPPID.
        AppName = getMetaData(MyApplication.this, "APP_NAME");
        // Integer.parseInt throws NumberFormatException for any value that is not a plain decimal
        // integer; the same holds for the five colour keys below.
        applicationId = Integer.parseInt(getMetaData(MyApplication.this, "APP_ID"));
        ActionBarTextColor = Integer.parseInt(getMetaData(MyApplication.this, "ACTIONBAR_TEXT_COLOR"));
        ActionBarBackgroundColor = Integer.parseInt(getMetaData(MyApplication.this, "ACTIONBAR_BG_COLOR"));
        bottomSelectedColor = Integer.parseInt(getMetaData(MyApplication.this, "BOTTOM_SELECTED_COLOR"));
        bottomNoSelectedColor = Integer.parseInt(getMetaData(MyApplication.this, "BOTTOM_NO_SELECTED_COLOR"));
        ItemTitleColor = Integer.parseInt(getMetaData(MyApplication.this, "ITEM_TITLE_COLOR"));
        // Chained assignment: XIAOWOAPPID takes AppName first, then TAG takes the same value.
        TAG = XIAOWOAPPID = AppName;
    }

    /**
     * 创建所有网络请求服务的管理工具实例
     */
    private void initApi() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                Log.e("NetMessage:", message);
            }
        });
        //（0）Log打印HTTP请求信息
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        //（1）设置网络连接超时
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(logging)
                .connectTimeout(10000L, TimeUnit.MILLISECONDS)
                .build();
        //（2）设置Retrofit的参数
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("publicproject.api", "http://api.example/"))
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();

        // Same converter order as the SpApi client; this base URL comes from the system property
        // publicproject.api.
        netApi = retrofit.create(ServerApi.class);
    }

    /**
     * 创建所有网络请求服务的管理工具实例
     */
    private void initUserApi() {
        // Unlike the other two clients, this one logs request and response bodies only when the
        // app's FLAG_DEBUGGABLE bit is set; otherwise Level.NONE logs nothing.
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                Log.e("NetMessage:", message);
            }
        });
        //（0）调试版Log打印HTTP请求信息
        logging.setLevel((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0 ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        //（1）设置网络连接超时
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(logging)
                .connectTimeout(10000L, TimeUnit.MILLISECONDS)
                .build();
        //（2）设置Retrofit的参数
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("publicproject.userapi", "http://user.example/"))
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();

        // Base URL comes from the system property publicproject.userapi, otherwise from the
        // built-in default.
        userApi = retrofit.create(UserApi.class);
    }

    /**
     * 获取ApplicationContext
     *
     * @return 应用实例
     */
    public static MyApplication getInstance() {
        // Returns null if called before onCreate has assigned the field.
        return application;
    }

    /*
    * 提供网络请求服务：获取Retrofit的ServerApi实例对象，已实现用于网络请求的所有Api
    **/
    public static ServerApi getNetApi() {
        // Like getUserApi and getSpApi, this returns null until onCreate has built the client.
        return netApi;
    }

    /*
    * 提供网络请求服务 user对象
    **/
    public static UserApi getUserApi() {
        return userApi;
    }

    /*
    * 提供网络请求服务：获取Retrofit的SpApi实例对象，已实现用于网络请求的所有Api
    **/
    public static SpApi getSpApi() {
        return spApi;
    }

    /**
     * 跳转工具
     *
     * @param context 上下文
     * @param bean    条目的信息
     */

    public static void toJump(Context context, GetPositionDataBean bean) {
        // Gates run in order: a logged-out user goes to LoginActivity, then a user whose stored
        // baoyue flag is false gets the purchase prompt; either way the method returns before
        // opening content or saving history.
        if (!CacheToDisk.isLogin()) {//没有登录
            context.startActivity(new Intent(context, LoginActivity.class));
            return;
        }
        if (!SharePreferenceUtils.getBoolean(context, "baoyue")) {
            JokerShow.showGoBuy(context);
            return;
        }

        // A switch on a String compares with equals, so a null data type throws
        // NullPointerException here, and a type that matches no case opens nothing yet still
        // reaches the save step below.
        switch (bean.getDataType()) {
            case Constans.DataType_Comic:
                // ObjectId must be a decimal integer for the comic, book and listen-book cases;
                // for example "12" opens item 12, while a non-numeric id throws
                // NumberFormatException.
                ComicDetailsActivity.start(context, Integer.parseInt(bean.getObjectId()));
                break;
            case Constans.DataType_Book:
                BookDetailsActivity.start(context, Integer.parseInt(bean.getObjectId()));
                break;
            case Constans.DataType_ListenBook:
                ListenBookDetailsActivity.start(context, Integer.parseInt(bean.getObjectId()));
                break;
            case Constans.DataType_Video:
                // Video hands over the whole bean, leaving the lookup of play details to
                // VideoActivity.
                VideoActivity.getVideoInfoAndPlay(context, bean);
                break;
            case Constans.DataType_Music:
                // Music opens straight from the bean's image, title and file path, without using
                // ObjectId.
                MusicActivity.start(context, bean.getConvertImg(), bean.getTitle(), bean.getFilePath());
                break;
            case Constans.DataType_Game:
                WebActivity.loadUrl(context, bean.getLinkUrl(), bean.getTitle());
                break;
            case Constans.DataType_Banner:
                // A banner with a null or empty link does nothing; returning here also skips the
                // save step, which banners never reach anyway.
                if (TextUtils.isEmpty(bean.getLinkUrl())) return;
                Uri uri = Uri.parse(bean.getLinkUrl());
                // ACTION_VIEW lets the system choose a handler for the URI; startActivity throws
                // ActivityNotFoundException if none matches.
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                context.startActivity(intent);
                break;
        }
        // History is saved for every data type except banners, including types that matched no
        // case above.
        if (!bean.getDataType().equals(Constans.DataType_Banner)) {
            SaveData.save(bean);
        }
    }

    /**
     * 获取在配置文件中的数据,根据name获得对应的值
     *
     * @param context 上下文
     * @param key     要获取数据的属性名
     * @return 返回key指定的配置属性值
     */
    public static String getMetaData(Context context, String key) {
        // Returned unchanged when any step of the lookup fails.
        String metaValue = "";
        try {
            // 获取应用信息，传递包名和flag
            // 然后再获得应用中的元数据信息，格式为Bundle类型
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(),
                            PackageManager.GET_META_DATA).metaData;
            // get可以取得meta-data中的属性
            Object obj = metaData.get(key);
            // If the key is absent, get returns null and toString throws NullPointerException; a
            // missing meta-data bundle fails the same way one line earlier. Both land in the catch
            // below.
            metaValue = obj.toString();
        } catch (Exception e) {
            // Every exception is caught and only printed, so callers get the default value rather
            // than an error.
            e.printStackTrace();
        }
        return metaValue;
    }

}
