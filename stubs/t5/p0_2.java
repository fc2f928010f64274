// Stands in for Google's UMP consent SDK: the provider of the consent information.
package t5;

public final class p0_2 {
    private final t0_2 information = new t0_2();

    public t0_2 a_4() {
        return information;
    }
}
