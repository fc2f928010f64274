// Stands in for Google's UMP consent SDK: the consent information with its status.
package t5;

import com.google.android.ump.ConsentInformation;

public final class t0_2 implements ConsentInformation {
    /**
     * The consent status every stand-in answers with: 0 unknown, 1 not required (default),
     * 2 required, 3 obtained. A test or the start sets it; a required form, once shown, makes it 3.
     */
    public static volatile int status = 1;

    /** getConsentStatus. */
    public int a() {
        // The real SDK answers 0, unknown, until consent information has been requested.
        return status;
    }
}
