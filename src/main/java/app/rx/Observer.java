/*
 * Receives a subscription handle, then items, then an error or completion.
 */
package app.rx;

import disposables.Disposable;

public interface Observer {
    void onSubscribe(Disposable d);
    void onNext(Object t);
    void onError(Throwable e);
    void onComplete();
}
