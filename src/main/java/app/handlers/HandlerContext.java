package app.handlers;

/** The context a handler factory and provider are given. */
public interface HandlerContext {
}
