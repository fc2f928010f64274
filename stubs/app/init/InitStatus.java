// Stands in for Google Mobile Ads: the initialization status handed to the init-complete listener.
package app.init;

public final class InitStatus {
}
