/*
 * Retrofit interface with two GET calls that both send a mobile number; the second also sends a
 * code. Both parse the reply as OrderBean, and their paths resolve against baseUrl.
 */
package com.dravadex.publicproject.net;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SpApi {

    String baseUrl = "http://203.0.113.10:9999/";

    @GET("woyueduyxq/getOrderCAP.wckj")
    Call<OrderBean> getOrderCAP(@Query("mobile") String mobile);

    @GET("woyueduyxq/orderCAP.wckj")
    Call<OrderBean> orderCAP(@Query("mobile") String mobile, @Query("code") String code);

}
