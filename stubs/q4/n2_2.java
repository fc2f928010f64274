// Stands in for Google Mobile Ads: a native ad's image content (the stand-in ads have none).
package q4;

import android.os.RemoteException;

public final class n2_2 {
    public Content a;

    public interface Content {
        /** The main image, wrapped. */
        n5.a_2 g() throws RemoteException;
    }
}
