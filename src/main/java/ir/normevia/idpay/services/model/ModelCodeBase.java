package ir.normevia.idpay.services.model;

/**
 * A reply reduced to its HTTP code, error message and payload.
 */
public class ModelCodeBase<T> {
    private Integer code;
    private String message;
    private T data;

    public ModelCodeBase(Integer code, String message, T data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

    public Integer getCode() {
        return code;
    }

    public T getData() {
        return data;
    }
}
