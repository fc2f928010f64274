/*
 * A single Room insertion adapter serves four tables. The kind picks both the SQL text in
 * createQuery and the field order in bind, so the two switches must stay in step. Room compiles
 * the query once and calls bind for each entity, filling the ? placeholders by position, starting
 * at 1. The cast in bind throws ClassCastException if an entity of another table is passed for the
 * adapter's kind.
 */
package adapter;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import model.CategoryItem;
import model.Gift;
import model.Recipe;
import model.RecipeImage;

/**
 * Inserts rows of one table, chosen by kind: 7 gift, 8 recipe, 9 recipe_image, any other
 * video_category. An id of 0 takes a new id. A saved gift or recipe replaces the row of its id.
 */
public final class InsertAdapter extends EntityInsertionAdapter<Object> {
    /**
     * Set once at construction. Any value other than 7, 8 or 9 selects video_category in both
     * switches.
     */
    public final int kind;

    /** The owner (the DAO this adapter belongs to) is not kept. */
    public InsertAdapter(Object owner, RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 7:
                // OR REPLACE settles a clash on the id by deleting the existing row and inserting
                // the new one, rather than updating the old row in place.
                return "INSERT OR REPLACE INTO `gift` (`id`,`contact_id`,`name`,`image`,`link`,`price`,`description`,`due_date`,`notify`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            case 8:
                return "INSERT OR REPLACE INTO `recipe` (`id`,`name`,`description`,`link`,`videoId`) VALUES (nullif(?, 0),?,?,?,?)";
            case 9:
                // OR ABORT makes a clash on a nonzero id fail the insert with a constraint error
                // instead of replacing the stored image or category.
                return "INSERT OR ABORT INTO `recipe_image` (`id`,`recipe_id`,`uri`) VALUES (nullif(?, 0),?,?)";
            default:
                return "INSERT OR ABORT INTO `video_category` (`id`,`image`,`name`) VALUES (nullif(?, 0),?,?)";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        switch (kind) {
            case 7: {
                Gift gift = (Gift) entity;
                // Position 1 feeds the nullif argument. The nine binds follow the column order of
                // the kind 7 query exactly.
                statement.bindLong(1, gift.id);
                statement.bindLong(2, gift.contactId);
                statement.bindString(3, gift.name);
                statement.bindString(4, gift.image);
                statement.bindString(5, gift.link);
                statement.bindDouble(6, gift.price);
                statement.bindString(7, gift.recipient);
                statement.bindLong(8, gift.expiryDate);
                statement.bindLong(9, gift.notifyDays);
                break;
            }
            case 8: {
                Recipe recipe = (Recipe) entity;
                statement.bindLong(1, recipe.id);
                statement.bindString(2, recipe.name);
                statement.bindString(3, recipe.ingredients);
                statement.bindString(4, recipe.instructions);
                statement.bindLong(5, recipe.videoId);
                break;
            }
            case 9: {
                RecipeImage image = (RecipeImage) entity;
                statement.bindLong(1, image.id);
                statement.bindLong(2, image.recipeId);
                statement.bindString(3, image.uri);
                break;
            }
            default: {
                CategoryItem category = (CategoryItem) entity;
                statement.bindLong(1, category.id);
                statement.bindString(2, category.image);
                statement.bindString(3, category.name);
                break;
            }
        }
    }
}
