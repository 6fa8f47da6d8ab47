package com.ads.control;

/**
 * Replacement for the ads module's more-apps entry, which no registry serves: one app of the
 * more-apps grid as the content JSON gives it.
 */
public class Model_moreapps {

    private final String picture;
    private final String link;
    private final String name;
    private final String type;

    public Model_moreapps(String picture, String link, String name, String type) {
        this.picture = picture;
        this.link = link;
        this.name = name;
        this.type = type;
    }

    public String getPicture() {
        return picture;
    }

    public String getLink() {
        return link;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }
}
