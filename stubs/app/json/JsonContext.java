package app.json;

/** Stand-in for the crash-report SDK's shared JSON parse context; parsers only read it. */
public final class JsonContext {
}
