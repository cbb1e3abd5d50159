/*
 * Retrofit endpoint declarations. getAboutUs issues GET getAboutUs with a platformId query and,
 * through the scalars converter that RetrofitUtils adds, yields the raw body String.
 */
package org.selrivo.net;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The API server's calls, relative to NetConfiguration.server_api_url; each answers a JSON text.
 */
public class CallUtils {

    //关于我们
    public interface getAboutUs {
        @GET("getAboutUs")
        Call<String> getCall(@Query("platformId") String platformId);
    }
}
