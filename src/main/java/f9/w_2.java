package f9;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.JobKt;

public final class w_2 {
    private w_2() {
    }

    /** A new Job with no parent, as Kotlin's Job(). */
    public static CompletableJob a() {
        return JobKt.Job(null);
    }
}
