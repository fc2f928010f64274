package persistence;

import androidx.room.RoomOpenHelper;

import storage.OpenDelegate;

/** {@link RoomOpenHelper}: creates, opens, migrates and checks the schema through the delegate. */
public final class OpenHelperCallback extends RoomOpenHelper {
    public OpenHelperCallback(DatabaseConfig configuration, OpenDelegate delegate, String identityHash, String legacyHash) {
        super(configuration.configuration, delegate, identityHash, legacyHash);
    }
}
