/*
 * Builds the Retrofit BannerService against the base_url string resource, with Gson parsing
 * response bodies. Each call builds a fresh Retrofit, so callers share no client.
 */
package com.tellerel.core.activities.kezi.api;

import android.content.Context;

import com.tellerel.core.R;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    /**
     * 后台的BannerService，地址是R.string.base_url
     */
    public static BannerService getBannerService(Context context) {
        // Retrofit throws if the base URL's path doesn't end in a slash.
        return new Retrofit.Builder()
                .baseUrl(context.getString(R.string.base_url))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(BannerService.class);
    }
}
