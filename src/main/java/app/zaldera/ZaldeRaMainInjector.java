package app.zaldera;

/** Marks the fragment component as able to inject the ZaldeRaFrg. */
public interface ZaldeRaMainInjector {
}
