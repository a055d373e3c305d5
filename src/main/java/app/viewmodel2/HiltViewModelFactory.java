package app.viewmodel2;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.savedstate.SavedStateRegistryOwner;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import app.common.AppComponentImpl;
import dagger.hilt.EntryPoints;
import javax.inject.Provider;

/**
 * A Factory that creates the {@link ViewModel}s named in the given class names through the
 * map of {@link Provider}s of a view model component, with a {@link SavedStateHandle}, and
 * hands every other class to the fallback factory.
 */
public final class HiltViewModelFactory implements ViewModelProvider.Factory {

    /**
     * Implements an entry point to get to the 'map' of providers for {@link ViewModel}s.
     */
    public interface HiltViewModelMapEntryPoint {
        Map<String, Provider<ViewModel>> getViewModelFactories();
    }

    /**
     * Only names in this set are built from the provider map. Matching uses Class.getName(), so a
     * nested class appears with '$' in its name.
     */
    public final Set<String> viewModelClassNames;
    public final AbstractSavedStateViewModelFactory savedStateFactory;
    public final ViewModelProvider.Factory fallbackFactory;

    public HiltViewModelFactory(SavedStateRegistryOwner owner, Bundle bundle, Set<String> classNames, ViewModelProvider.Factory factory, ViewModelComponentBuilder delegate) {
        this.viewModelClassNames = classNames;
        this.fallbackFactory = factory;

        // Each listed view model gets a SavedStateHandle for its own key, restored from the
        // owner's registry or seeded from the bundle.
        this.savedStateFactory = new AbstractSavedStateViewModelFactory(owner, bundle) {
            @SuppressWarnings("unchecked")
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull String key, @NonNull Class<T> viewModelClass, @NonNull SavedStateHandle handle) {
                AppComponentImpl.ViewModelBuilder builder = ((AppComponentImpl.ViewModelBuilder) delegate);
                Objects.requireNonNull(builder);
                // The handle is set on the builder before the component is made, so the view model
                // built next sees the handle of this request.
                builder.lifecycle = handle;
                // A new view model component is built for every request. The map is keyed by the
                // same binary class name as viewModelClassNames.
                Provider<ViewModel> provider = EntryPoints.get(
                        new AppComponentImpl.ViewModelComponentImpl(
                                builder.component,
                                builder.retainedComponent,
                                handle,
                                null),
                        HiltViewModelFactory.HiltViewModelMapEntryPoint.class)
                        .getViewModelFactories().get(viewModelClass.getName());
                if (provider != null) {
                    return (T) provider.get();
                }
                // Reached when a name is listed in viewModelClassNames but has no provider in the
                // map, so the set and the map must be kept in step.
                throw new IllegalStateException(
                        "Expected the @HiltViewModel-annotated class '"
                                + viewModelClass.getName()
                                + "' to be available in the multi-binding of "
                                + "@HiltViewModelMap but none was found.");
            }
        };

    }

    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        String className = modelClass.getName();
        // Calls into the saved state factory if it's a @HiltViewModel with SavedStateHandle.
        if (viewModelClassNames.contains(className)) {
            return savedStateFactory.create(modelClass);
        }
        // Any class not listed, including plain view models, goes to the fallback factory.
        return fallbackFactory.create(modelClass);
    }

    /**
     * Creates a new instance of the given {@code Class}.
     *
     * @param modelClass a {@code Class} whose instance is requested
     * @param extras     an additional information for this creation request
     * @return a newly created ViewModel
     */
    @SuppressWarnings("unchecked")
    public ViewModel create(Class modelClass, Object extras) {
        // The interface default hands off to the one-argument create above, so the extras play no
        // part in the lookup.
        return create(modelClass);
    }
}
