// Stands in for Google Mobile Ads: the init-complete listener (app.ads.listeners.InitCompletion implements it).
package app.init;

public interface InitCompleteListener {
    void onComplete(InitStatus status);
}
