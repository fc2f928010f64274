// Stands in for Google Mobile Ads: a native ad's media content (the stand-in ads have none).
package app.media;

import android.os.RemoteException;

import app.dynamic.WrappedObject;

public final class MediaContentWrapper {
    public Delegate delegate;

    public interface Delegate {
        /** The main image, wrapped. */
        WrappedObject g() throws RemoteException;
    }
}
