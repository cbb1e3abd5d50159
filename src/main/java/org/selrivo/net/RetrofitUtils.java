/*
 * Builds Retrofit services and runs string calls, turning each outcome into a Message for the
 * caller's Handler. A caller creates a service with createApi, takes a Call from it and passes it
 * to Request along with a type number. The result arrives later on the Handler's thread, with the
 * type echoed back so that one Handler can serve several requests.
 */
package org.selrivo.net;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class RetrofitUtils {

    public static <T> T createApi(Context context, Class<T> service) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(NetConfiguration.TIMEOUT, TimeUnit.MILLISECONDS)
                .readTimeout(NetConfiguration.TIMEOUT, TimeUnit.MILLISECONDS)
                .writeTimeout(NetConfiguration.TIMEOUT, TimeUnit.MILLISECONDS)
                .build();
        // Retrofit rejects a base URL whose path does not end in a slash. The scalars converter is
        // what lets the interfaces declare Call<String>.
        return new Retrofit.Builder()
                .baseUrl(NetConfiguration.server_api_url)
                .client(client)
                .addConverterFactory(ScalarsConverterFactory.create())
                .build()
                .create(service);
    }

    /**
     * Runs the call in the background and sends the handler a Message whose data holds "type",
     * "state" (NET_RESULT_OK with the body, or NET_RESULT_ERROR_SERVER) and "content".
     */
    public static void Request(Context context, final int type, Call<String> call, final Handler handler) {
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    sendResult(handler, type, NetConfiguration.NET_RESULT_OK, response.body());
                } else {
                    // Non-2xx answers, such as a 500, carry the status message. They share
                    // NET_RESULT_ERROR_SERVER with transport failures, so the handler cannot tell
                    // the two apart by state alone.
                    sendResult(handler, type, NetConfiguration.NET_RESULT_ERROR_SERVER, response.message());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                sendResult(handler, type, NetConfiguration.NET_RESULT_ERROR_SERVER, t.getMessage());
            }
        });
    }

    private static void sendResult(Handler handler, int type, int state, String content) {
        Bundle data = new Bundle();
        data.putInt("type", type);
        data.putInt("state", state);
        data.putString("content", content);
        // obtainMessage binds the message to this handler. The results travel in the data Bundle,
        // not in what or obj, so receivers must read getData().
        Message msg = handler.obtainMessage();
        msg.setData(data);
        handler.sendMessage(msg);
    }
}
