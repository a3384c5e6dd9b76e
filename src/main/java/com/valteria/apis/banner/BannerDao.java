/*
 * Holds seven strings of a banner. Five have setters, while banner_image_list and description can
 * only be read here. Being Serializable lets a banner be passed or stored as one object.
 */
package com.valteria.apis.banner;

import java.io.Serializable;

/**
 * A banner of the banner list; its params (JSON) prefill the search that it opens.
 */
public class BannerDao implements Serializable {

    private String banner_name;
    private String banner_type;
    private String banner_image;
    private String banner_image_list;
    /**
     * Kept as raw text; nothing here parses it, so readers must decode it and cope with null.
     */
    private String banner_params;
    private String banner_cookie;
    private String description;

    public String getBanner_name() {
        return banner_name;
    }

    public void setBanner_name(String banner_name) {
        this.banner_name = banner_name;
    }

    public String getBanner_type() {
        return banner_type;
    }

    public void setBanner_type(String banner_type) {
        this.banner_type = banner_type;
    }

    public String getBanner_image() {
        return banner_image;
    }

    public void setBanner_image(String banner_image) {
        this.banner_image = banner_image;
    }

    public String getBanner_image_list() {
        return banner_image_list;
    }

    public String getBanner_params() {
        return banner_params;
    }

    public void setBanner_params(String banner_params) {
        this.banner_params = banner_params;
    }

    public String getBanner_cookie() {
        return banner_cookie;
    }

    public void setBanner_cookie(String banner_cookie) {
        this.banner_cookie = banner_cookie;
    }

    public String getDescription() {
        return description;
    }
}
