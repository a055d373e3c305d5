package database;

/**
 * Stand-in for the outside database library's query callback that ValueCallback.resolve receives;
 * resolve only casts it.
 */
public interface QueryCallback {
}
