/*
 * A named marker whose toString wraps the name in angle brackets; for example, the name DONE
 * prints as "<DONE>".
 */
package app.internal;

/** kotlinx.coroutines.internal.Symbol: a named marker value. */
public final class Symbol extends Sentinel {
    public final String symbol;

    public Symbol(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
