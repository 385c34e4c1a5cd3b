/*
 * Declares the content server's GET endpoints for Retrofit. Each method names a path resolved
 * against the Retrofit base URL, and each parameter becomes one query string entry, so
 * getPositionData(1, 10, 5, "A1") requests
 * GetPositionData.aspx?pageIndex=1&pageSize=10&appId=5&positionId=A1. Each method returns an
 * unexecuted Call, and the caller chooses execute or enqueue.
 */
package com.dravadex.publicproject.net;

import com.dravadex.publicproject.bean.GetAppPositionListBean;
import com.dravadex.publicproject.bean.GetAudioBookInfoBean;
import com.dravadex.publicproject.bean.GetCartoonChapterInfoBean;
import com.dravadex.publicproject.bean.GetCartoonInfoBean;
import com.dravadex.publicproject.bean.GetChapterInfoBean;
import com.dravadex.publicproject.bean.GetNovelInfoBean;
import com.dravadex.publicproject.bean.GetPositionDataBean;
import com.dravadex.publicproject.bean.GetVedioInfoBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The content server: positions, their items and each product's details.
 */
public interface ServerApi {

    @GET("GetPositionData.aspx")
    Call<List<GetPositionDataBean>> getPositionData(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize, @Query("appId") int appId, @Query("positionId") String positionId);

    /**
     * Returns the same list shape as getPositionData, but selects by pid alone, with no appId or
     * positionId.
     */
    @GET("GetPositionDataByPid.aspx")
    Call<List<GetPositionDataBean>> GetPositionDataByPid(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize, @Query("pid") int pid);

    @GET("GetAppPositionList.aspx")
    Call<List<GetAppPositionListBean>> GetAppPositionList(@Query("appId") int appId);

    @GET("GetNovelInfo.aspx")
    Call<GetNovelInfoBean> getNovelInfo(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize, @Query("id") int id);

    @GET("GetChapterInfo.aspx")
    Call<GetChapterInfoBean> getChapterInfo(@Query("id") int id);

    @GET("GetCartoonInfo.aspx")
    Call<GetCartoonInfoBean> getCartoonInfo(@Query("id") int id);

    /**
     * Unlike the other single-id calls, this one pages and answers with a list of chapter entries.
     */
    @GET("GetCartoonChapterInfo.aspx")
    Call<List<GetCartoonChapterInfoBean>> getCartoonChapterInfo(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize, @Query("id") int id);

    @GET("GetAudioBookInfo.aspx")
    Call<GetAudioBookInfoBean> getAudioBookInfo(@Query("id") int id);

    @GET("GetVedioInfo.aspx")
    Call<GetVedioInfoBean> getVedioInfo(@Query("id") int id);
}
