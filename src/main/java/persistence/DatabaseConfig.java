package persistence;

import android.content.Context;

import androidx.room.DatabaseConfiguration;

import sqlite.OpenHelper;

/** The {@link DatabaseConfiguration} Room hands to the database, with the fields the generated code reads. */
public final class DatabaseConfig {
    public final DatabaseConfiguration configuration;

    public final Context context;

    public final String name;

    public final OpenHelper.Factory factory;

    public DatabaseConfig(DatabaseConfiguration configuration) {
        this.configuration = configuration;
        context = configuration.context;
        name = configuration.name;
        factory = new OpenHelper.Factory(configuration.sqliteOpenHelperFactory);
    }
}
