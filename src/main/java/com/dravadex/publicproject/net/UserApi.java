/*
 * Retrofit interface for account calls: register, code check, login, sending a code, password
 * change and VIP update. Each one is a GET whose query sends the phone number as "m" and the app
 * name as "app". Results parse as BaseInfo or UserLoginInfo. The VIP update also sends a whole
 * number of days, and all paths are relative to baseUrl.
 */
package com.dravadex.publicproject.net;

import com.dravadex.publicproject.bean.BaseInfo;
import com.dravadex.publicproject.bean.UserLoginInfo;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface UserApi {

    String baseUrl = "http://userapi.example/";

    @GET("UserRegister.aspx")
    Call<BaseInfo> register(@Query("m") String phone, @Query("pass") String pass, @Query("app") String app);

    @GET("CheckCode.aspx")
    Call<UserLoginInfo> checkCode(@Query("m") String phone, @Query("v") String code, @Query("app") String app);

    @GET("login.aspx")
    Call<UserLoginInfo> login(@Query("m") String phone, @Query("pass") String pass, @Query("app") String app);

    @GET("SendVerificationCode.aspx")
    Call<UserLoginInfo> sendCode(@Query("m") String phone, @Query("app") String app);

    @GET("UpdatePass.aspx")
    Call<UserLoginInfo> updatePass(@Query("m") String phone, @Query("pass") String pass, @Query("app") String app);

    @GET("UpdateIsVip.aspx")
    Call<UserLoginInfo> updateIsVip(@Query("m") String phone, @Query("day") int day, @Query("app") String app);

}
