/*
 * Callable that returns the length of the source's byte array, boxed as an Integer.
 */
package app.handlers;

import java.util.concurrent.Callable;

public final class CacheDirLengthCallable implements Callable {
  public final Charsets.Source source;

  @Override
  public final Object call() throws Exception {
    return source.getBytes().length;
  }

  public CacheDirLengthCallable(Charsets.Source source) {
    this.source = source;
  }
}
