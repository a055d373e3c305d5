package app.json;

import app.handlers.HandlerContext;

/** Attached to a handler context when it starts. */
public interface Provider {
    void attach(HandlerContext manager);
}
