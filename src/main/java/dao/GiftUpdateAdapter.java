/*
 * Gives Room the delete or update statement for one gift and binds a gift's fields into it. The
 * kind chosen at construction fixes both the SQL and how many arguments bind fills, so the two
 * always agree.
 */
package dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.EntityDeletionOrUpdateAdapter;

import model.Gift;

import sk.talberel.recipe.search.db.FlavorDatabase;

/** Adapter for single {@code gift} rows: a {@code kind} of 0 deletes by id, any other value updates the row. */
public final class GiftUpdateAdapter extends EntityDeletionOrUpdateAdapter<Gift> {
    public final int kind;

    public GiftUpdateAdapter(FlavorDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        // Kind 0 gives the one-argument delete; every other kind, negative ones included, gives
        // the ten-argument update.
        switch (kind) {
            case 0:
                return "DELETE FROM `gift` WHERE `id` = ?";
            default:
                // With OR ABORT, a constraint violation aborts this statement.
                return "UPDATE OR ABORT `gift` SET `id` = ?,`contact_id` = ?,`name` = ?,`image` = ?,`link` = ?,`price` = ?,`description` = ?,`due_date` = ?,`notify` = ? WHERE `id` = ?";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Gift gift) {
        // Argument 1 is the id in both statements: the WHERE id of the delete and the new id of
        // the update.
        statement.bindLong(1, gift.id);
        if (kind == 0) {
            return;
        }
        statement.bindLong(2, gift.contactId);
        statement.bindString(3, gift.name);
        statement.bindString(4, gift.image);
        statement.bindString(5, gift.link);
        statement.bindDouble(6, gift.price);
        // Gift.recipient holds the description column.
        statement.bindString(7, gift.recipient);
        statement.bindLong(8, gift.expiryDate);
        statement.bindLong(9, gift.notifyDays);
        // The last argument is the WHERE id. Because it equals argument 1, the row keeps its id.
        statement.bindLong(10, gift.id);
    }
}
