package storage;

import androidx.room.RoomOpenHelper;

/** {@link RoomOpenHelper.ValidationResult}: valid, or the expected and found schemas. */
public final class ImageDownloadJob extends RoomOpenHelper.ValidationResult {
    public ImageDownloadJob(String expectedFoundMsg, boolean isValid) {
        super(isValid, expectedFoundMsg);
    }
}
