/*
 * A plain holder. The constructor does not set id, so it stays 0 until assigned.
 */
package model;

/** A video category from the app's data: a row of the video_category table. */
public final class CategoryItem {
    public long id;

    public String image;

    public String name;

    public CategoryItem(String image, String name) {
        this.image = image;
        this.name = name;
    }
}
