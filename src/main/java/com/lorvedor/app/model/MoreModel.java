package com.lorvedor.app.model;

import java.io.Serializable;

/**
 * One entry of the more-apps list. Gson fills the fields from the JSON keys of the same names.
 * Serializable, so it can travel in a Bundle.
 */
public class MoreModel implements Serializable {
    private String name;
    private String description;
    private String developer;
    private String image;
    private String feature;
    private String packageName;

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getDeveloper() {
        return developer;
    }

    /**
     * Url of the app logo.
     */
    public String getImage() {
        return image;
    }

    /**
     * Url of the feature graphic.
     */
    public String getFeature() {
        return feature;
    }

    public String getPackageName() {
        return packageName;
    }
}
