// Stand-in for Google Analytics (com.google.android.gms:play-services-analytics-impl), which no registry serves.
// Builds the hit parameters; campaign parameters are read from the utm_* / gclid query of a URL.
package com.google.android.gms.analytics;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders {

    public static class HitBuilder<T extends HitBuilder<T>> {

        private final Map<String, String> params = new HashMap<>();

        protected HitBuilder() {
        }

        @SuppressWarnings("unchecked")
        public T set(String paramName, String paramValue) {
            // A null name is stored as a key here, whereas Google Analytics ignores a null name
            // and logs a warning.
            params.put(paramName, paramValue);
            return (T) this;
        }

        @SuppressWarnings("unchecked")
        public T setCampaignParamsFromUrl(String url) {
            Uri uri = Uri.parse(url);
            if (uri.isHierarchical()) {
                putQuery(uri, "utm_campaign", "&cn");
                putQuery(uri, "utm_source", "&cs");
                putQuery(uri, "utm_medium", "&cm");
                putQuery(uri, "utm_term", "&ck");
                putQuery(uri, "utm_content", "&cc");
                putQuery(uri, "utm_id", "&ci");
                putQuery(uri, "gclid", "&gclid");
            }
            return (T) this;
        }

        private void putQuery(Uri uri, String name, String param) {
            String value = uri.getQueryParameter(name);
            if (value != null) {
                params.put(param, value);
            }
        }

        public Map<String, String> build() {
            return new HashMap<>(params);
        }
    }

    public static class ScreenViewBuilder extends HitBuilder<ScreenViewBuilder> {

        public ScreenViewBuilder() {
            set("&t", "screenview");
        }
    }
}
