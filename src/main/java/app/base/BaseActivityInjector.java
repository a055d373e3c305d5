package app.base;

/**
 * Injection entry point that takes the common BaseActivity type.
 */
public interface BaseActivityInjector {
    void inject(BaseActivity baseActivity);
}
