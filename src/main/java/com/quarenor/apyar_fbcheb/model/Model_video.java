package com.quarenor.apyar_fbcheb.model;

/**
 * A video entry: immutable once built; any field may be null if the constructor gets null.
 */
public class Model_video {

    private final String picture;
    /**
     * The video id alone, for example "aqz-KE-bpKQ", which reaches VideoActivity as the
     * "name-link" extra.
     */
    private final String link;
    private final String name;

    public Model_video(String picture, String link, String name) {
        this.picture = picture;
        this.link = link;
        this.name = name;
    }

    public String getPicture() {
        return picture;
    }

    public String getName() {
        return name;
    }

    public String getLink() { return link; }
}
