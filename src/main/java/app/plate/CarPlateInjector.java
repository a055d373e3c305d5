package app.plate;

/** Marks the fragment component as able to inject the car plate list. */
public interface CarPlateInjector {
}
