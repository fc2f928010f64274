/*
 * Defines two fixed database schemas for Room's open helper, with the variant given at
 * construction choosing which one every method uses. createAllTables writes the tables, their
 * indexes and the room_master_table identity row. onValidateSchema builds the same shapes again as
 * expected TableSchema values and compares each one with what is read back from the file.
 * dropAllTables removes the tables again. onOpen hands the live connection to the shared
 * BaseDatabase, turns on foreign keys and starts invalidation tracking before any registered
 * callbacks run. The SQL in createAllTables and the expected values in onValidateSchema are two
 * copies of one schema and have to change together.
 */
package app.db.schema;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import persistence.BaseDatabase;

import tableinfo.TableColumn;
import tableinfo.TableSchema;

/**
 * Holds no mutable state of its own, since both fields are final. The only shared state is the
 * BaseDatabase passed in. Its callbacks list is read by dropAllTables, onCreate and onOpen, and
 * onOpen also hands it the connection.
 */
public final class SchemaDelegate extends RoomOpenHelper.Delegate {
    // 0 selects the WorkManager schema, any other value the recipe app schema
    public final int variant;

    /**
     * Shared with the caller. onOpen sets its mDatabase field, and the callbacks list is
     * read on every create, open and drop. A null list means no callbacks.
     */
    public final BaseDatabase database;

    /**
     * version goes to RoomOpenHelper.Delegate, which keeps it as the schema version. No check is
     * made on database here, and createAllTables, onValidateSchema and onPostMigrate never touch
     * it; only dropAllTables, onCreate and onOpen dereference it.
     */
    public SchemaDelegate(BaseDatabase database, int version, int variant) {
        super(version);
        this.variant = variant;
        this.database = database;
    }

    @Override
    public final void createAllTables(SupportSQLiteDatabase db) {
        // Variant 0 creates seven tables and default creates five, each followed by the
        // room_master_table row. Every statement uses IF NOT EXISTS, so running this again on a
        // file that already holds some of the tables leaves those tables as they are.
        switch (variant) {
            case 0 -> {
                // Dependency refers to WorkSpec before WorkSpec is created. SQLite checks a
                // foreign key's parent table only when rows change, not at CREATE TABLE, so this
                // order is accepted.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Dependency` (`work_spec_id` TEXT NOT NULL, `prerequisite_id` TEXT NOT NULL, PRIMARY KEY(`work_spec_id`, `prerequisite_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`prerequisite_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // Each foreign key column in the child tables gets its own index. Cascading
                // updates and deletes on WorkSpec can then find child rows through the index.
                // onValidateSchema expects exactly these index names, so a rename has to be made
                // in both places.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_work_spec_id` ON `Dependency` (`work_spec_id`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_prerequisite_id` ON `Dependency` (`prerequisite_id`)");
                // WorkSpec has 25 columns. Only input_merger_class_name, required_network_type and
                // content_uri_triggers may hold NULL, and onValidateSchema marks exactly those
                // three as not required.
                db.execSQL("CREATE TABLE IF NOT EXISTS `WorkSpec` (`id` TEXT NOT NULL, `state` INTEGER NOT NULL, `worker_class_name` TEXT NOT NULL, `input_merger_class_name` TEXT, `input` BLOB NOT NULL, `output` BLOB NOT NULL, `initial_delay` INTEGER NOT NULL, `interval_duration` INTEGER NOT NULL, `flex_duration` INTEGER NOT NULL, `run_attempt_count` INTEGER NOT NULL, `backoff_policy` INTEGER NOT NULL, `backoff_delay_duration` INTEGER NOT NULL, `period_start_time` INTEGER NOT NULL, `minimum_retention_duration` INTEGER NOT NULL, `schedule_requested_at` INTEGER NOT NULL, `run_in_foreground` INTEGER NOT NULL, `out_of_quota_policy` INTEGER NOT NULL, `required_network_type` INTEGER, `requires_charging` INTEGER NOT NULL, `requires_device_idle` INTEGER NOT NULL, `requires_battery_not_low` INTEGER NOT NULL, `requires_storage_not_low` INTEGER NOT NULL, `trigger_content_update_delay` INTEGER NOT NULL, `trigger_max_content_delay` INTEGER NOT NULL, `content_uri_triggers` BLOB, PRIMARY KEY(`id`))");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_schedule_requested_at` ON `WorkSpec` (`schedule_requested_at`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `WorkSpec` (`period_start_time`)");
                // WorkTag, SystemIdInfo, WorkName and WorkProgress all point at WorkSpec(id) with
                // CASCADE on both update and delete. Deleting or re-keying a WorkSpec row
                // therefore carries over to them, as long as foreign keys are on for the
                // connection.
                db.execSQL("CREATE TABLE IF NOT EXISTS `WorkTag` (`tag` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`tag`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkTag_work_spec_id` ON `WorkTag` (`work_spec_id`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execSQL("CREATE TABLE IF NOT EXISTS `WorkName` (`name` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`name`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkName_work_spec_id` ON `WorkName` (`work_spec_id`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `WorkProgress` (`work_spec_id` TEXT NOT NULL, `progress` BLOB NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // Preference is the only table in this variant with no foreign key and no index.
                // long_value may be NULL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))");
                // room_master_table is not one of the entity tables. dropAllTables does not drop
                // it, and onValidateSchema does not check it.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The fixed id 42 and INSERT OR REPLACE keep a single row, so a repeated create
                // overwrites the stored identity hash instead of adding a second one. Room's open
                // helper reads this hash back on later opens to tell whether the file matches the
                // schema it was built for.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c103703e120ae8cc73c9248622f3cd1e')");
            }
            // Any variant other than 0 lands here, for example 1 or -1.
            default -> {
                // video_category and video have no foreign keys. AUTOINCREMENT on id keeps SQLite
                // from reusing the rowid of a deleted row.
                db.execSQL("CREATE TABLE IF NOT EXISTS `video_category` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `image` TEXT NOT NULL, `name` TEXT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `video` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `video_id` INTEGER NOT NULL, `uri` TEXT NOT NULL, `name` TEXT NOT NULL, `size` INTEGER NOT NULL, `date` INTEGER NOT NULL, `duration` INTEGER NOT NULL)");
                // These DEFAULT clauses must match the default strings given for recipe in
                // onValidateSchema, or a freshly created database fails the check.
                db.execSQL("CREATE TABLE IF NOT EXISTS `recipe` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL DEFAULT '', `description` TEXT NOT NULL DEFAULT '', `link` TEXT NOT NULL DEFAULT '', `videoId` INTEGER NOT NULL DEFAULT 0)");
                // ON DELETE CASCADE removes a recipe's images with the recipe, but only while
                // foreign keys are enforced, which onOpen turns on.
                db.execSQL("CREATE TABLE IF NOT EXISTS `recipe_image` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `recipe_id` INTEGER NOT NULL, `uri` TEXT NOT NULL, FOREIGN KEY(`recipe_id`) REFERENCES `recipe`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // This index on recipe_id serves the cascade from recipe. onValidateSchema lists
                // it as non-unique with ASC order.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_recipe_image_recipe_id` ON `recipe_image` (`recipe_id`)");
                // gift has defaults on five of its nine columns. onValidateSchema repeats each
                // default as the text that follows DEFAULT here: "''" for image, link and
                // description, and "0" for price and notify.
                db.execSQL("CREATE TABLE IF NOT EXISTS `gift` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `contact_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `image` TEXT NOT NULL DEFAULT '', `link` TEXT NOT NULL DEFAULT '', `price` REAL NOT NULL DEFAULT 0, `description` TEXT NOT NULL DEFAULT '', `due_date` INTEGER NOT NULL, `notify` INTEGER NOT NULL DEFAULT 0)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The hash string differs from the one in variant 0, so each schema is recognised
                // by its own identity row.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0bad3bdd347d6a6a26da9b831c66fda2')");
            }
        }
    }

    @Override
    public final void dropAllTables(SupportSQLiteDatabase db) {
        // Tables are dropped in the order they were created, and IF EXISTS lets this run even when
        // some are already missing. The identity row in room_master_table survives, and the next
        // createAllTables replaces it.
        switch (variant) {
            case 0 -> {
                db.execSQL("DROP TABLE IF EXISTS `Dependency`");
                db.execSQL("DROP TABLE IF EXISTS `WorkSpec`");
                db.execSQL("DROP TABLE IF EXISTS `WorkTag`");
                db.execSQL("DROP TABLE IF EXISTS `SystemIdInfo`");
                db.execSQL("DROP TABLE IF EXISTS `WorkName`");
                db.execSQL("DROP TABLE IF EXISTS `WorkProgress`");
                db.execSQL("DROP TABLE IF EXISTS `Preference`");
                // onDestructiveMigration of callbacks never runs; each entry is only checked for null
                if (database.callbacks != null) {
                    // The size is read once before the loop. A callback added to the list while it
                    // runs is not visited.
                    for (int i = 0, size = database.callbacks.size(); i < size; i = i + 1) {
                        ((RoomDatabase.Callback) database.callbacks.get(i)).getClass();
                    }
                }
            }
            default -> {
                // The child table recipe_image is dropped after its parent recipe. With foreign
                // keys on, dropping recipe first deletes its rows, and ON DELETE CASCADE then
                // clears matching recipe_image rows before that table is dropped too.
                db.execSQL("DROP TABLE IF EXISTS `video_category`");
                db.execSQL("DROP TABLE IF EXISTS `video`");
                db.execSQL("DROP TABLE IF EXISTS `recipe`");
                db.execSQL("DROP TABLE IF EXISTS `recipe_image`");
                db.execSQL("DROP TABLE IF EXISTS `gift`");
                // The list is cast unchecked to List<RoomDatabase.Callback>, so an element of
                // another type fails with ClassCastException when the loop reaches it.
                if (database.callbacks != null) {
                    for (RoomDatabase.Callback callback : (List<RoomDatabase.Callback>) database.callbacks) {
                        callback.getClass();
                    }
                }
            }
        }
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase db) {
        // Both branches do the same work: they pass the just-created database to each callback's
        // onCreate in list order. A null list skips the loop, and an empty list runs it zero
        // times.
        switch (variant) {
            case 0 -> {
                if (database.callbacks != null) {
                    for (int i = 0, size = database.callbacks.size(); i < size; i = i + 1) {
                        ((RoomDatabase.Callback) database.callbacks.get(i)).onCreate(db);
                    }
                }
            }
            default -> {
                if (database.callbacks != null) {
                    for (RoomDatabase.Callback callback : (List<RoomDatabase.Callback>) database.callbacks) {
                        callback.onCreate(db);
                    }
                }
            }
        }
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase db) {
        // Both branches follow the same order, and that order matters. The connection is stored
        // first, then foreign keys are enabled, then invalidation tracking starts, and the
        // callbacks run last, so each callback sees a database already set up.
        switch (variant) {
            case 0 -> {
                // setDatabase comes first, so code reached from the invalidation tracker or a
                // callback finds the BaseDatabase already holding this connection.
                database.setDatabase(db);
                // SQLite keeps foreign key enforcement per connection and off by default, so it
                // must be set on every open. Without it, the CASCADE actions declared in
                // createAllTables never fire.
                db.execSQL("PRAGMA foreign_keys = ON");
                database.internalInitInvalidationTracker(db);
                // Callbacks get onOpen in list order, after every setup step above. A null list
                // skips them.
                if (database.callbacks != null) {
                    for (int i = 0, size = database.callbacks.size(); i < size; i = i + 1) {
                        ((RoomDatabase.Callback) database.callbacks.get(i)).onOpen(db);
                    }
                }
            }
            default -> {
                database.setDatabase(db);
                db.execSQL("PRAGMA foreign_keys = ON");
                database.internalInitInvalidationTracker(db);
                if (database.callbacks != null) {
                    for (RoomDatabase.Callback callback : (List<RoomDatabase.Callback>) database.callbacks) {
                        callback.onOpen(db);
                    }
                }
            }
        }
    }

    /**
     * Nothing is prepared before migrations run, for either variant.
     */
    @Override
    public final void onPreMigrate(SupportSQLiteDatabase db) {
    }

    /**
     * Both variants drop the FTS sync triggers from the migrated database.
     */
    @Override
    public final void onPostMigrate(SupportSQLiteDatabase db) {
        // The two branches make the same call, so the outcome does not depend on variant.
        switch (variant) {
            case 0 -> DBUtil.dropFtsSyncTriggers(db);
            default -> DBUtil.dropFtsSyncTriggers(db);
        }
    }

    /**
     * Compares each table, in creation order, with what readFrom finds in db. At the first
     * mismatch it returns a ValidationResult holding false and a message with the expected and
     * found schemas. If everything matches it returns one holding null and true. The expected
     * values here must follow createAllTables exactly: a change to one side only makes every freshly
     * created database fail.
     */
    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // The tables are checked in the order createAllTables makes them, and the first mismatch
        // returns at once. For example, if recipe lacks the DEFAULT on name, video_category and
        // video pass, the result names recipe, and gift is never read.
        switch (variant) {
            case 0 -> {
                // Columns are keyed by name, so the order of the put calls does not matter. The
                // capacity argument only sizes the map and sets no limit on its entries.
                final HashMap<String, TableColumn> dependencyColumns = new HashMap<>(2);
                // The first argument follows the column's place in the primary key: 1 and 2 for
                // this composite key's two columns, and 0 for columns outside any key. The last
                // argument mirrors NOT NULL.
                dependencyColumns.put("work_spec_id", new TableColumn(1, 1, "work_spec_id", "TEXT", null, true));
                dependencyColumns.put("prerequisite_id", new TableColumn(2, 1, "prerequisite_id", "TEXT", null, true));
                // Both of Dependency's foreign keys refer to WorkSpec(id) with CASCADE on delete
                // and update, matching the two FOREIGN KEY clauses in createAllTables.
                final HashSet<TableInfo.ForeignKey> dependencyForeignKeys = new HashSet<>(2);
                dependencyForeignKeys.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                dependencyForeignKeys.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("prerequisite_id"), Arrays.asList("id")));
                final HashSet<TableInfo.Index> dependencyIndices = new HashSet<>(2);
                // false marks the index as not unique, matching the plain CREATE INDEX. The order
                // list gives one "ASC" per indexed column.
                dependencyIndices.add(new TableInfo.Index("index_Dependency_work_spec_id", false, Arrays.asList("work_spec_id"), Arrays.asList("ASC")));
                dependencyIndices.add(new TableInfo.Index("index_Dependency_prerequisite_id", false, Arrays.asList("prerequisite_id"), Arrays.asList("ASC")));
                final TableSchema dependencyExpected = new TableSchema("Dependency", dependencyColumns, dependencyForeignKeys, dependencyIndices);
                // TableSchema.readFrom gives the shape actually stored under this name in db. It
                // is what gets compared and printed as Found.
                final TableSchema dependencyFound = TableSchema.readFrom(db, "Dependency");
                if (!dependencyExpected.equals(dependencyFound)) {
                    // The message names the table and entity, then prints Expected and Found on
                    // their own lines so the two shapes can be compared side by side.
                    return new RoomOpenHelper.ValidationResult(false, "Dependency(androidx.work.impl.model.Dependency).\n Expected:\n" + dependencyExpected + "\n Found:\n" + dependencyFound);
                }
                // The capacity 25 matches the 25 columns put below and the 25 declared in the
                // CREATE TABLE for WorkSpec.
                final HashMap<String, TableColumn> workSpecColumns = new HashMap<>(25);
                workSpecColumns.put("id", new TableColumn(1, 1, "id", "TEXT", null, true));
                workSpecColumns.put("state", new TableColumn(0, 1, "state", "INTEGER", null, true));
                workSpecColumns.put("worker_class_name", new TableColumn(0, 1, "worker_class_name", "TEXT", null, true));
                // false here lets input_merger_class_name hold NULL, matching its lack of NOT NULL
                // in createAllTables. The same holds for required_network_type and
                // content_uri_triggers.
                workSpecColumns.put("input_merger_class_name", new TableColumn(0, 1, "input_merger_class_name", "TEXT", null, false));
                workSpecColumns.put("input", new TableColumn(0, 1, "input", "BLOB", null, true));
                workSpecColumns.put("output", new TableColumn(0, 1, "output", "BLOB", null, true));
                workSpecColumns.put("initial_delay", new TableColumn(0, 1, "initial_delay", "INTEGER", null, true));
                workSpecColumns.put("interval_duration", new TableColumn(0, 1, "interval_duration", "INTEGER", null, true));
                workSpecColumns.put("flex_duration", new TableColumn(0, 1, "flex_duration", "INTEGER", null, true));
                workSpecColumns.put("run_attempt_count", new TableColumn(0, 1, "run_attempt_count", "INTEGER", null, true));
                workSpecColumns.put("backoff_policy", new TableColumn(0, 1, "backoff_policy", "INTEGER", null, true));
                workSpecColumns.put("backoff_delay_duration", new TableColumn(0, 1, "backoff_delay_duration", "INTEGER", null, true));
                workSpecColumns.put("period_start_time", new TableColumn(0, 1, "period_start_time", "INTEGER", null, true));
                workSpecColumns.put("minimum_retention_duration", new TableColumn(0, 1, "minimum_retention_duration", "INTEGER", null, true));
                workSpecColumns.put("schedule_requested_at", new TableColumn(0, 1, "schedule_requested_at", "INTEGER", null, true));
                workSpecColumns.put("run_in_foreground", new TableColumn(0, 1, "run_in_foreground", "INTEGER", null, true));
                workSpecColumns.put("out_of_quota_policy", new TableColumn(0, 1, "out_of_quota_policy", "INTEGER", null, true));
                workSpecColumns.put("required_network_type", new TableColumn(0, 1, "required_network_type", "INTEGER", null, false));
                workSpecColumns.put("requires_charging", new TableColumn(0, 1, "requires_charging", "INTEGER", null, true));
                workSpecColumns.put("requires_device_idle", new TableColumn(0, 1, "requires_device_idle", "INTEGER", null, true));
                workSpecColumns.put("requires_battery_not_low", new TableColumn(0, 1, "requires_battery_not_low", "INTEGER", null, true));
                workSpecColumns.put("requires_storage_not_low", new TableColumn(0, 1, "requires_storage_not_low", "INTEGER", null, true));
                workSpecColumns.put("trigger_content_update_delay", new TableColumn(0, 1, "trigger_content_update_delay", "INTEGER", null, true));
                workSpecColumns.put("trigger_max_content_delay", new TableColumn(0, 1, "trigger_max_content_delay", "INTEGER", null, true));
                workSpecColumns.put("content_uri_triggers", new TableColumn(0, 1, "content_uri_triggers", "BLOB", null, false));
                // The empty sets are still compared. A foreign key or index added to WorkSpec in
                // createAllTables must also be added here.
                final HashSet<TableInfo.ForeignKey> workSpecForeignKeys = new HashSet<>(0);
                // WorkSpec's two indexes match the two CREATE INDEX statements that follow its
                // table in createAllTables.
                final HashSet<TableInfo.Index> workSpecIndices = new HashSet<>(2);
                workSpecIndices.add(new TableInfo.Index("index_WorkSpec_schedule_requested_at", false, Arrays.asList("schedule_requested_at"), Arrays.asList("ASC")));
                workSpecIndices.add(new TableInfo.Index("index_WorkSpec_period_start_time", false, Arrays.asList("period_start_time"), Arrays.asList("ASC")));
                final TableSchema workSpecExpected = new TableSchema("WorkSpec", workSpecColumns, workSpecForeignKeys, workSpecIndices);
                final TableSchema workSpecFound = TableSchema.readFrom(db, "WorkSpec");
                if (!workSpecExpected.equals(workSpecFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "WorkSpec(androidx.work.impl.model.WorkSpec).\n Expected:\n" + workSpecExpected + "\n Found:\n" + workSpecFound);
                }
                // tag and work_spec_id get key positions 1 and 2, in the same order as PRIMARY
                // KEY(`tag`, `work_spec_id`).
                final HashMap<String, TableColumn> workTagColumns = new HashMap<>(2);
                workTagColumns.put("tag", new TableColumn(1, 1, "tag", "TEXT", null, true));
                workTagColumns.put("work_spec_id", new TableColumn(2, 1, "work_spec_id", "TEXT", null, true));
                final HashSet<TableInfo.ForeignKey> workTagForeignKeys = new HashSet<>(1);
                workTagForeignKeys.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                final HashSet<TableInfo.Index> workTagIndices = new HashSet<>(1);
                workTagIndices.add(new TableInfo.Index("index_WorkTag_work_spec_id", false, Arrays.asList("work_spec_id"), Arrays.asList("ASC")));
                final TableSchema workTagExpected = new TableSchema("WorkTag", workTagColumns, workTagForeignKeys, workTagIndices);
                final TableSchema workTagFound = TableSchema.readFrom(db, "WorkTag");
                if (!workTagExpected.equals(workTagFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "WorkTag(androidx.work.impl.model.WorkTag).\n Expected:\n" + workTagExpected + "\n Found:\n" + workTagFound);
                }
                // SystemIdInfo has a single-column key, so only work_spec_id has position 1. No
                // index is created for it, so the index set below stays empty.
                final HashMap<String, TableColumn> systemIdColumns = new HashMap<>(2);
                systemIdColumns.put("work_spec_id", new TableColumn(1, 1, "work_spec_id", "TEXT", null, true));
                systemIdColumns.put("system_id", new TableColumn(0, 1, "system_id", "INTEGER", null, true));
                final HashSet<TableInfo.ForeignKey> systemIdForeignKeys = new HashSet<>(1);
                systemIdForeignKeys.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                final HashSet<TableInfo.Index> systemIdIndices = new HashSet<>(0);
                final TableSchema systemIdExpected = new TableSchema("SystemIdInfo", systemIdColumns, systemIdForeignKeys, systemIdIndices);
                final TableSchema systemIdFound = TableSchema.readFrom(db, "SystemIdInfo");
                if (!systemIdExpected.equals(systemIdFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "SystemIdInfo(androidx.work.impl.model.SystemIdInfo).\n Expected:\n" + systemIdExpected + "\n Found:\n" + systemIdFound);
                }
                // WorkName follows the same pattern as WorkTag: a composite key of name and
                // work_spec_id, one cascading foreign key, and one index on work_spec_id.
                final HashMap<String, TableColumn> workNameColumns = new HashMap<>(2);
                workNameColumns.put("name", new TableColumn(1, 1, "name", "TEXT", null, true));
                workNameColumns.put("work_spec_id", new TableColumn(2, 1, "work_spec_id", "TEXT", null, true));
                final HashSet<TableInfo.ForeignKey> workNameForeignKeys = new HashSet<>(1);
                workNameForeignKeys.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                final HashSet<TableInfo.Index> workNameIndices = new HashSet<>(1);
                workNameIndices.add(new TableInfo.Index("index_WorkName_work_spec_id", false, Arrays.asList("work_spec_id"), Arrays.asList("ASC")));
                final TableSchema workNameExpected = new TableSchema("WorkName", workNameColumns, workNameForeignKeys, workNameIndices);
                final TableSchema workNameFound = TableSchema.readFrom(db, "WorkName");
                if (!workNameExpected.equals(workNameFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "WorkName(androidx.work.impl.model.WorkName).\n Expected:\n" + workNameExpected + "\n Found:\n" + workNameFound);
                }
                // WorkProgress has one row per work_spec_id, since that column alone is the key.
                // progress is a required BLOB.
                final HashMap<String, TableColumn> workProgressColumns = new HashMap<>(2);
                workProgressColumns.put("work_spec_id", new TableColumn(1, 1, "work_spec_id", "TEXT", null, true));
                workProgressColumns.put("progress", new TableColumn(0, 1, "progress", "BLOB", null, true));
                final HashSet<TableInfo.ForeignKey> workProgressForeignKeys = new HashSet<>(1);
                workProgressForeignKeys.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                final HashSet<TableInfo.Index> workProgressIndices = new HashSet<>(0);
                final TableSchema workProgressExpected = new TableSchema("WorkProgress", workProgressColumns, workProgressForeignKeys, workProgressIndices);
                final TableSchema workProgressFound = TableSchema.readFrom(db, "WorkProgress");
                if (!workProgressExpected.equals(workProgressFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "WorkProgress(androidx.work.impl.model.WorkProgress).\n Expected:\n" + workProgressExpected + "\n Found:\n" + workProgressFound);
                }
                // key has position 1 and is required. long_value is the nullable column, so its
                // last argument is false.
                final HashMap<String, TableColumn> preferenceColumns = new HashMap<>(2);
                preferenceColumns.put("key", new TableColumn(1, 1, "key", "TEXT", null, true));
                preferenceColumns.put("long_value", new TableColumn(0, 1, "long_value", "INTEGER", null, false));
                final HashSet<TableInfo.ForeignKey> preferenceForeignKeys = new HashSet<>(0);
                final HashSet<TableInfo.Index> preferenceIndices = new HashSet<>(0);
                final TableSchema preferenceExpected = new TableSchema("Preference", preferenceColumns, preferenceForeignKeys, preferenceIndices);
                final TableSchema preferenceFound = TableSchema.readFrom(db, "Preference");
                if (!preferenceExpected.equals(preferenceFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "Preference(androidx.work.impl.model.Preference).\n Expected:\n" + preferenceExpected + "\n Found:\n" + preferenceFound);
                }
                // Reached only when all seven tables matched. The null message goes with a passing
                // result.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
            default -> {
                // The second variant's check covers its five tables in creation order and uses the
                // same early return on the first mismatch.
                final HashMap<String, TableColumn> videoCategoryColumns = new HashMap<>(3);
                videoCategoryColumns.put("id", new TableColumn(1, 1, "id", "INTEGER", null, true));
                videoCategoryColumns.put("image", new TableColumn(0, 1, "image", "TEXT", null, true));
                videoCategoryColumns.put("name", new TableColumn(0, 1, "name", "TEXT", null, true));
                final HashSet<TableInfo.ForeignKey> videoCategoryForeignKeys = new HashSet<>(0);
                final HashSet<TableInfo.Index> videoCategoryIndices = new HashSet<>(0);
                final TableSchema videoCategoryExpected = new TableSchema("video_category", videoCategoryColumns, videoCategoryForeignKeys, videoCategoryIndices);
                final TableSchema videoCategoryFound = TableSchema.readFrom(db, "video_category");
                if (!videoCategoryExpected.equals(videoCategoryFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "video_category(sk.talberel.recipe.search.db.entities.VideoCategory).\n Expected:\n" + videoCategoryExpected + "\n Found:\n" + videoCategoryFound);
                }
                // video has seven columns, matching the capacity and the CREATE TABLE. Only id is
                // a key column.
                final HashMap<String, TableColumn> videoColumns = new HashMap<>(7);
                videoColumns.put("id", new TableColumn(1, 1, "id", "INTEGER", null, true));
                videoColumns.put("video_id", new TableColumn(0, 1, "video_id", "INTEGER", null, true));
                videoColumns.put("uri", new TableColumn(0, 1, "uri", "TEXT", null, true));
                videoColumns.put("name", new TableColumn(0, 1, "name", "TEXT", null, true));
                videoColumns.put("size", new TableColumn(0, 1, "size", "INTEGER", null, true));
                videoColumns.put("date", new TableColumn(0, 1, "date", "INTEGER", null, true));
                videoColumns.put("duration", new TableColumn(0, 1, "duration", "INTEGER", null, true));
                final HashSet<TableInfo.ForeignKey> videoForeignKeys = new HashSet<>(0);
                final HashSet<TableInfo.Index> videoIndices = new HashSet<>(0);
                final TableSchema videoExpected = new TableSchema("video", videoColumns, videoForeignKeys, videoIndices);
                final TableSchema videoFound = TableSchema.readFrom(db, "video");
                if (!videoExpected.equals(videoFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "video(sk.talberel.recipe.search.db.entities.Video).\n Expected:\n" + videoExpected + "\n Found:\n" + videoFound);
                }
                // Four of recipe's five columns carry defaults, so their fifth argument is filled
                // in here, unlike the tables above.
                final HashMap<String, TableColumn> recipeColumns = new HashMap<>(5);
                recipeColumns.put("id", new TableColumn(1, 1, "id", "INTEGER", null, true));
                // The default is written as the text that follows DEFAULT in the DDL, quotes
                // included, so a TEXT default of '' appears as the two-quote string.
                recipeColumns.put("name", new TableColumn(0, 1, "name", "TEXT", "''", true));
                recipeColumns.put("description", new TableColumn(0, 1, "description", "TEXT", "''", true));
                recipeColumns.put("link", new TableColumn(0, 1, "link", "TEXT", "''", true));
                // videoId's default is the bare number text "0", matching DEFAULT 0 on an INTEGER
                // column.
                recipeColumns.put("videoId", new TableColumn(0, 1, "videoId", "INTEGER", "0", true));
                final HashSet<TableInfo.ForeignKey> recipeForeignKeys = new HashSet<>(0);
                final HashSet<TableInfo.Index> recipeIndices = new HashSet<>(0);
                final TableSchema recipeExpected = new TableSchema("recipe", recipeColumns, recipeForeignKeys, recipeIndices);
                final TableSchema recipeFound = TableSchema.readFrom(db, "recipe");
                if (!recipeExpected.equals(recipeFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "recipe(sk.talberel.recipe.search.db.entities.Recipe).\n Expected:\n" + recipeExpected + "\n Found:\n" + recipeFound);
                }
                // recipe_image has one cascading foreign key to recipe and one index on recipe_id.
                // Both are checked below.
                final HashMap<String, TableColumn> recipeImageColumns = new HashMap<>(3);
                recipeImageColumns.put("id", new TableColumn(1, 1, "id", "INTEGER", null, true));
                recipeImageColumns.put("recipe_id", new TableColumn(0, 1, "recipe_id", "INTEGER", null, true));
                recipeImageColumns.put("uri", new TableColumn(0, 1, "uri", "TEXT", null, true));
                final HashSet<TableInfo.ForeignKey> recipeImageForeignKeys = new HashSet<>(1);
                // The second argument is the delete action and the third the update action. This
                // is the one foreign key where they differ: ON DELETE CASCADE and ON UPDATE NO
                // ACTION give "CASCADE" then "NO ACTION".
                recipeImageForeignKeys.add(new TableInfo.ForeignKey("recipe", "CASCADE", "NO ACTION", Arrays.asList("recipe_id"), Arrays.asList("id")));
                final HashSet<TableInfo.Index> recipeImageIndices = new HashSet<>(1);
                // Like the others it gives false, matching the plain non-unique CREATE INDEX,
                // and an ASC order for recipe_id.
                recipeImageIndices.add(new TableInfo.Index("index_recipe_image_recipe_id", false, Arrays.asList("recipe_id"), Arrays.asList("ASC")));
                final TableSchema recipeImageExpected = new TableSchema("recipe_image", recipeImageColumns, recipeImageForeignKeys, recipeImageIndices);
                final TableSchema recipeImageFound = TableSchema.readFrom(db, "recipe_image");
                if (!recipeImageExpected.equals(recipeImageFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "recipe_image(sk.talberel.recipe.search.db.entities.RecipeImage).\n Expected:\n" + recipeImageExpected + "\n Found:\n" + recipeImageFound);
                }
                // gift has nine columns. Of those with defaults, price is REAL with "0", notify is
                // INTEGER with "0", and the three TEXT ones use "''".
                final HashMap<String, TableColumn> giftColumns = new HashMap<>(9);
                giftColumns.put("id", new TableColumn(1, 1, "id", "INTEGER", null, true));
                giftColumns.put("contact_id", new TableColumn(0, 1, "contact_id", "INTEGER", null, true));
                giftColumns.put("name", new TableColumn(0, 1, "name", "TEXT", null, true));
                giftColumns.put("image", new TableColumn(0, 1, "image", "TEXT", "''", true));
                giftColumns.put("link", new TableColumn(0, 1, "link", "TEXT", "''", true));
                giftColumns.put("price", new TableColumn(0, 1, "price", "REAL", "0", true));
                giftColumns.put("description", new TableColumn(0, 1, "description", "TEXT", "''", true));
                // due_date and contact_id have no default, so an insert that leaves them out is
                // rejected by NOT NULL.
                giftColumns.put("due_date", new TableColumn(0, 1, "due_date", "INTEGER", null, true));
                giftColumns.put("notify", new TableColumn(0, 1, "notify", "INTEGER", "0", true));
                final HashSet<TableInfo.ForeignKey> giftForeignKeys = new HashSet<>(0);
                final HashSet<TableInfo.Index> giftIndices = new HashSet<>(0);
                final TableSchema giftExpected = new TableSchema("gift", giftColumns, giftForeignKeys, giftIndices);
                final TableSchema giftFound = TableSchema.readFrom(db, "gift");
                if (!giftExpected.equals(giftFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "gift(sk.talberel.recipe.search.db.entities.Gift).\n Expected:\n" + giftExpected + "\n Found:\n" + giftFound);
                }
                // Reached only when all five tables matched what readFrom found.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }
    }
}
