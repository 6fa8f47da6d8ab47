/*
 * Immutable record of one main-list item: picture and link strings, a display name, and a Boolean
 * type that RecyclerAdapter unboxes to choose between the video and details screens.
 */
package com.quarenor.apyar_fbcheb.model;

public class Model_main {

    private final String picture;
    private final String link;
    private final String name;
    private final Boolean type;

    public Model_main(String picture, String link, String name, Boolean type) {
        this.picture = picture;
        this.link = link;
        this.name = name;
        this.type = type;
    }

    public Boolean getType() {return type;}

    public String getPicture() {
        return picture;
    }

    public String getName() {
        return name;
    }

    public String getLink() { return link; }
}
