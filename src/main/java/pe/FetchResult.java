package pe;

/**
 * A fetched result with its status code and message, as the list screens receive it.
 */
public class FetchResult<T> {
    public final Integer code;
    public final String message;
    public final T data;

    public FetchResult(Integer code, String message, T data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

    public T getData() {
        return data;
    }
}
