/*
 * Configures Glide for the whole app: images decode as ARGB_8888 by default, and memory caching
 * uses a size-bounded LRU cache.
 */
package com.valteria.android.helpers.image

import android.content.Context
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.engine.cache.LruResourceCache

@GlideModule
@Suppress("unused")
class GlideModuleApp : AppGlideModule() {

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        super.applyOptions(context, builder)
        builder.setDefaultRequestOptions(
                RequestOptions().format(DecodeFormat.PREFER_ARGB_8888))
        // 100 * 1024 * 1024 bytes caps the cache at 100 MiB.
        builder.setMemoryCache(LruResourceCache(100 * 1024 * 1024L))
    }
}
