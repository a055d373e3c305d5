/*
 * Contract for injecting dependencies into a BaseActivity instance.
 */
package app.base;

public interface BaseActivityInjector {
    void injectBaseActivity(BaseActivity baseActivity);
}
