package app.callbacks4;

/** Receives one result: a value picked, loaded or typed in. */
public interface ResultCallback<T> {
    void onResult(T result);
}
