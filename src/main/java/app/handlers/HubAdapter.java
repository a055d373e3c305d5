/*
 * Stateless CardAdapter singleton that forwards calls to the crash reporter. Most methods go to
 * CrashReporter.current(), so the result depends on whichever instance is current at call time.
 * isEnabled, setUser and close use CrashReporter's static methods. addBreadcrumb, the two-string
 * startTransaction and single-argument captureThrowable go through x0_2 with this adapter. The
 * short overloads fill in defaults and call the longer ones.
 */
package app.handlers;

import app.tracing.TransactionContext;

import org.jetbrains.annotations.ApiStatus;

public final class HubAdapter implements CardAdapter {
  /**
   * Holds no fields, so every caller shares this one instance.
   */
  public static final HubAdapter INSTANCE;

  static {
    INSTANCE = new HubAdapter();
  }

  @Override 
  public CardAdapter copy() {
    // The result is whatever the current reporter's copy returns, not a new HubAdapter.
    final CardAdapter copy = CrashReporter.current().copy();
    return copy;
  }

  @Override 
  public boolean isEnabled() {
    return CrashReporter.isEnabled();
  }

  @Override 
  public void setUser(io.sentry.protocol.z_2 user) {
      CrashReporter.setUser(user);
  }

  @Override 
  public void addBreadcrumb(Breadcrumb breadcrumb) {
    androidx.fragment.app.x0_2.a(this, breadcrumb);
  }

  @Override 
  public SheetAdapter startTransaction(String name, String operation) {
      // Passes a null context to the three-argument overload.
      return startTransaction(name, operation, null);
  }

  public SheetAdapter startTransaction(String name, String operation, TransactionContext context) {
    return androidx.fragment.app.x0_2.d(this, name, operation, false);
  }

  @Override 
  public SheetAdapter startTransaction(TransactionOptions options, TransactionContext context, boolean bind) {
    // The given TransactionContext is forwarded as is.
    final SheetAdapter transaction = CrashReporter.current().startTransaction(options, context, bind);
    return transaction;
  }

  @Override 
  public SheetAdapter startTransaction(TransactionOptions options, TraceContext traceContext) {
    final SheetAdapter transaction = CrashReporter.current().startTransaction(options, traceContext);
    
    return transaction;
  }

  @Override 
  public io.sentry.protocol.p_2 captureThrowable(Throwable throwable, Hint hint) {
    return 
        CrashReporter.current().captureThrowable(throwable, hint);
  }

  @Override 
  public void captureError(Throwable e, CityServiceClickListener listener, String string) {
      CrashReporter.current().captureError(e, listener, string);
  }

  @Override 
  public io.sentry.protocol.p_2 captureScreenshot(ScreenshotTaker screenshotTaker, Hint hint) {
    return CrashReporter.current().captureScreenshot(screenshotTaker, hint);
  }

  @Override 
  public io.sentry.protocol.p_2 captureThrowable(Throwable throwable) {
    return androidx.fragment.app.x0_2.b(this, throwable);
  }

  @Override 
  public io.sentry.protocol.p_2 captureTransaction(io.sentry.protocol.w transaction, ScreenSession session, Hint hint) {
      // Delegates with a null purchase adapter to the four-argument overload.
      return captureTransaction(transaction, session, hint, null);
  }

  @Override 
  public io.sentry.protocol.p_2 captureTransaction(io.sentry.protocol.w transaction, ScreenSession session, Hint hint, LastPurchaseAdapter purchaseAdapter) {
    return CrashReporter.current().captureTransaction(transaction, session, hint, purchaseAdapter);
  }

  @Override 
  public void captureEvent(Breadcrumb breadcrumb, Hint hint) {
    CrashReporter.current().captureEvent(breadcrumb, hint);
  }

  @Override 
  @ApiStatus.Internal
  public io.sentry.protocol.p_2 captureEnvelope(Envelope envelope, Hint hint) {
    return CrashReporter.current().captureEnvelope(envelope, hint);
  }

  @Override 
  public void pushScope() {
    CrashReporter.current().pushScope();
  }

  @Override 
  public void popScope() {
    CrashReporter.current().popScope();
  }

  @Override 
  public void registerConsumer(Consumer2 consumer) {
    CrashReporter.current().registerConsumer(consumer);
  }

  @Override 
  public void unregisterConsumer(Consumer2 consumer) {
      CrashReporter.current().unregisterConsumer(consumer);      
  }

  @Override
  public void flush(long l) {
    CrashReporter.current().flush(l);
  }

  @Override 
  public void close() {
    // Shuts down through the static CrashReporter.shutdown rather than only the current instance.
    CrashReporter.shutdown();
  }

  @Override 
  public ValueContext getOptions() {
    return CrashReporter.current().getOptions();
  }

  @Override
  public Object clone() {
    // Same result as copy, so a clone is the current reporter's copy and not this singleton.
    return this.copy();
  }

  
}
