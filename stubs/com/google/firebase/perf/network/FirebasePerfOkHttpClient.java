/* Stand-in for Firebase Performance's FirebasePerfOkHttpClient (not served here): only the members this app calls. It runs the call and logs its duration. */
package com.google.firebase.perf.network;

import android.util.Log;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public final class FirebasePerfOkHttpClient {
    private FirebasePerfOkHttpClient() {
    }

    public static Response execute(Call call) throws IOException {
        long start = System.nanoTime();
        Response response = call.execute();
        Log.d("FirebasePerf", call.request().url() + " " + response.code() + " in " + (System.nanoTime() - start) / 1000000 + " ms");
        return response;
    }
}
