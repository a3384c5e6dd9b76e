// Stand-in for Chucker's ChuckerInterceptor (com.github.chuckerteam.chucker:library): an OkHttp
// interceptor that hands every request on unchanged and records nothing (Chucker's Room store is not
// served here).
package com.chuckerteam.chucker.api;

import android.content.Context;
import java.io.IOException;
import java.util.Set;
import okhttp3.Interceptor;
import okhttp3.Response;

public class ChuckerInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }

    public static class Builder {
        public Builder(Context context) {
        }

        public Builder collector(ChuckerCollector collector) {
            return this;
        }

        public Builder redactHeaders(Set<String> headers) {
            return this;
        }

        public Builder alwaysReadResponseBody(boolean enable) {
            return this;
        }

        public ChuckerInterceptor build() {
            return new ChuckerInterceptor();
        }
    }
}
