package com.caldanix.oflepcardmaker.Api;

import android.os.Handler;
import android.os.Looper;

import com.caldanix.oflepcardmaker.Utils.Constant;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit clients for the backend (Constant.BASE_URL) and the membership server (Constant.MLM_URL).
 * A client is built on each call, so a changed URL takes effect at once. Callbacks are posted to the
 * main looper, where the callers touch views and show toasts.
 */
public class ApiClient {

    public static Retrofit getClient() {
        return build(Constant.BASE_URL);
    }

    public static Retrofit getClientMLM() {
        return build(Constant.MLM_URL);
    }

    private static Retrofit build(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
    }
}
