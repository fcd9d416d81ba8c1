/*
 * Declares the app's HTTP endpoints for Retrofit. Each method maps to one relative path under the
 * Retrofit base URL and returns a Call whose body is turned into the named bean. Nothing is sent
 * until the caller executes or enqueues the Call, and each Call runs only once, so a repeat needs
 * a clone or a new call.
 */
package com.tellerel.core.activities.kezi.api;

import com.tellerel.core.activities.kezi.DataBean.BaanerBean;
import com.tellerel.core.activities.kezi.DataBean.CollentBean;
import com.tellerel.core.activities.kezi.DataBean.CommentBean;
import com.tellerel.core.activities.kezi.DataBean.ContentBean;
import com.tellerel.core.activities.kezi.DataBean.GiftBean;
import com.tellerel.core.activities.kezi.DataBean.GiftContentBean;
import com.tellerel.core.activities.kezi.DataBean.GiftContentNumBean;
import com.tellerel.core.activities.kezi.DataBean.GoodsBean;
import com.tellerel.core.activities.kezi.DataBean.JingPinBean;
import com.tellerel.core.activities.kezi.DataBean.LoginBean;
import com.tellerel.core.activities.kezi.DataBean.MyCollentBean;
import com.tellerel.core.activities.kezi.DataBean.MyGiftBean;
import com.tellerel.core.activities.kezi.DataBean.ShiMing;
import com.tellerel.core.activities.kezi.DataBean.TestBean;
import com.tellerel.core.activities.kezi.DataBean.TribalBean;
import com.tellerel.core.activities.kezi.DataBean.TribalContentBean;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Methods marked FormUrlEncoded send their Field values as a form body, while the other POST
 * methods put their arguments in the query string and send no form fields. The test endpoint's
 * path already holds a query string, so channel and ip are appended to it. A null argument for a
 * Query parameter, such as a null page, leaves that parameter out of the URL. collect and setGift
 * both read their reply as CollentBean, and login and updatePwd both read theirs as LoginBean.
 */
public interface BannerService {
    /**
     * 轮播图
     */
    @GET("app/banner")
    Call<BaanerBean> getBaaner();

    /**
     * 测试
     */
    @POST("?ct=changer&ac=yy")
    Call<TestBean> test(@Query("channel") String channel, @Query("ip") String ip);

    /**
     * 首页
     */

    @GET("app/goods")
    Call<ContentBean> getContent(@Query("page") Integer page);


    /**
     * 精品
     */
    @GET("yyapp/jing")
    Call<JingPinBean> getJingPin();


    /**
     * 登录
     */
    @FormUrlEncoded
    @POST("app/user_login")
    Call<LoginBean> login(@Field("account") String account, @Field("pwd") String pwd);

    /**
     * 修改密码
     */
    @FormUrlEncoded
    @POST("app/user_update")
    Call<LoginBean> updatePwd(@Field("id") String id, @Field("new_pwd") String newPwd);

    /**
     * 部落
     */
    @GET("app/tribal")
    Call<TribalBean> getTriba();


    /**
     * 首页详情
     */
    @GET("app/goods_content")
    Call<GoodsBean> getGoods(@Query("id") String id, @Query("uid") String uid);

    /**
     * 游戏评论列表
     */
    @GET("app/comment")
    Call<CommentBean> getComment(@Query("id") String id);

    /**
     * 部落详情
     */
    @GET("app/tribal_content")
    Call<TribalContentBean> getTribaContent(@Query("id") String id);


    /**
     * 福利
     */
    @GET("app/gift")
    Call<GiftBean> getGift(@Query("list") String list);

    /**
     * 福利详情
     */
    @GET("app/gift_list")
    Call<GiftContentBean> getGiftContent(@Query("id") String id);


    /**
     * 福利详情中的礼包
     */
    @POST("app/gift_content")
    Call<GiftContentNumBean> getGiftContentNum(@Query("id") String id);


    /**
     * 实名认证
     */
    @FormUrlEncoded
    @POST("app/idcard")
    Call<ShiMing> shiming(@Field("id") String id, @Field("id_card") String id_card, @Field("name") String name);


    /**
     * 收藏
     */
    @POST("app/collect")
    Call<CollentBean> collect(@Query("gid") String gid,@Query("id") String id);


    /**
     * 收藏列表
     */
    @POST("app/collect_list")
    Call<MyCollentBean> getMyCollent(@Query("id") String id);

    /**
     * 我的礼包
     */
    @POST("app/my_gift_list")
    Call<MyGiftBean> myGiftList(@Query("id") String id);

    /**
     * 领取礼包
     */
    @POST("app/my_gift")
    Call<CollentBean> setGift(@Query("id") String id, @Query("gid") String gift);


}
