package app.poly.callback;

/**
 * One-method callback that hands a single result of type T back.
 */
public interface ResultCallback<T> {
    void onResult(T result);
}
