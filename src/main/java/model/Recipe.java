/*
 * Holds one recipe's columns and builds from them the video's media-store URI and a share text.
 */
package model;

import android.content.ContentUris;
import android.net.Uri;
import android.provider.MediaStore;

/** A recipe: a row of the recipe table. */
public final class Recipe {
    public long id;

    /** The recorded video's id in the media store, 0 for none (column videoId). */
    public long videoId;

    public String name;

    /** Column description. */
    public String ingredients;

    /** Column link. */
    public String instructions;

    public Recipe(long id, long videoId, String name, String ingredients, String instructions) {
        this.id = id;
        this.videoId = videoId;
        this.name = name;
        this.ingredients = ingredients;
        this.instructions = instructions;
    }

    public Uri getVideoUri() {
        // The id is appended to the external video collection's URI. With videoId 0, meaning none,
        // this still returns a URI ending in /0.
        return ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, videoId);
    }

    /** The recipe as plain text to share: name, ingredients and instructions. */
    public String toShareText() {
        // A blank line separates the three parts, and a null part appears as the text null.
        return name + "\n\n" + ingredients + "\n\n" + instructions;
    }
}
