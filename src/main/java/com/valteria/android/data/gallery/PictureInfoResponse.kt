package com.valteria.android.data.gallery

import java.io.Serializable

/**
 * One picture of a hotel, room or bus operator gallery. Held inside Serializable responses, so it
 * is Serializable too. The flags are "1" or "0" as text; every field may be absent.
 */
class PictureInfoResponse(
        var pictureId: String? = null,
        var pictureCaption: String? = null,
        var pictureMedium: String? = null,
        var pictureSmall: String? = null,
        var appearanceFlag: String? = null,
        var mainCategoryFlag: String? = null,
        var galleryDisplayFlag: String? = null
) : Serializable
