package handlers;

/** Takes one value, e.g. the arguments or a picked row, when it is present. */
public interface ResultHandler<T> {
    void accept(T value);
}
