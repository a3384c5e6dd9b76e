/*
 * Picks one of eleven rating icons for an ImageView from a rating given in half steps between 0
 * and 5.
 */
package com.valteria.android.helpers;

import android.widget.ImageView;

import com.valteria.android.R;

public class ImageHelper {
    /**
     * The icon index is twice the rating, so 3.5 selects icon 7. Exact == works because half steps
     * are exact in binary doubles. Any other value, such as 3.2 or 5.5, leaves the view's current
     * image untouched.
     */
    public static void setTripAdvisorRatingIcon(double rating, ImageView iv)
    {
        if(rating == 0)
        {
            iv.setImageResource(R.mipmap.ic_ta_rating_0);
        }
        else if(rating == 0.5)
        {
            iv.setImageResource(R.mipmap.ic_ta_rating_1);
        }
        else if(rating == 1.0)
        {
            iv.setImageResource(R.mipmap.ic_ta_rating_2);
        }
        else if(rating == 1.5)
        {
            iv.setImageResource(R.mipmap.ic_ta_rating_3);
        }
        else if(rating == 2.0)
        {
            iv.setImageResource(R.mipmap.ic_ta_rating_4);
        }
        else if(rating == 2.5)
        {
            iv.setImageResource(R.mipmap.ic_ta_rating_5);
        }
        else if(rating == 3.0)
        {
            iv.setImageResource(R.mipmap.ic_ta_rating_6);
        }
        else if(rating == 3.5)
        {
            iv.setImageResource(R.mipmap.ic_ta_rating_7);
        }
        else if(rating == 4.0)
        {
            iv.setImageResource(R.mipmap.ic_ta_rating_8);
        }
        else if(rating == 4.5)
        {
            iv.setImageResource(R.mipmap.ic_ta_rating_9);
        }
        else if(rating == 5.0)
        {
            iv.setImageResource(R.mipmap.ic_ta_rating_10);
        }
    }
}
