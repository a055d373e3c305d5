package app.viewmodel2;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.savedstate.SavedStateRegistryOwner;

import java.util.Objects;
import java.util.Set;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * A helper class to provide the default factories being configured by Hilt.
 */
public final class ViewModelFactories {

    /**
     * Creates the default factory of an activity, with {@link androidx.lifecycle.SavedStateHandle}
     * support, using the intent extras as default arguments.
     */
    public static ViewModelProvider.Factory createActivityFactory(ComponentActivity activity, ViewModelProvider.Factory factory) {
        // The holder is looked up through the owner's entry point, so the activity must already
        // belong to its component. A null holder fails here rather than later inside
        // createHiltFactory.
        HiltFactoryHolder holder = EntryPoints.get(activity, ActivityFactoryEntryPoint.class).getActivityFactoryHolder();
        Objects.requireNonNull(holder);
        Intent intent = activity.getIntent();
        // With no intent or no extras the bundle stays null, and the saved-state factories then
        // start without default arguments.
        Bundle bundle = null;
        if (intent != null) {
            bundle = intent.getExtras();
        }
        return holder.createHiltFactory(activity, bundle, factory);
    }

    /**
     * Creates the default factory of a fragment, with {@link androidx.lifecycle.SavedStateHandle}
     * support, using the fragment arguments as default arguments.
     */
    public static ViewModelProvider.Factory createFragmentFactory(Fragment fragment, ViewModelProvider.Factory factory) {
        HiltFactoryHolder holder = EntryPoints.get(fragment, FragmentFactoryEntryPoint.class).getFragmentFactoryHolder();
        Objects.requireNonNull(holder);
        // Null fragment arguments are passed on as is, just like missing intent extras.
        return holder.createHiltFactory(fragment, fragment.getArguments(), factory);
    }

    /**
     * Holds the resources required to create a HiltViewModelFactory.
     */
    public static final class HiltFactoryHolder {

        public final Application application;

        public final Set<String> viewModelClassNames;

        public final ViewModelComponentBuilder delegate;

        public HiltFactoryHolder(Application application, Set<String> classNames, ViewModelComponentBuilder factories) {
            this.application = application;
            this.viewModelClassNames = classNames;
            this.delegate = factories;
        }

        /**
         * Without a given fallback, a SavedStateViewModelFactory over the same owner and defaults
         * is built, so the fallback passed on is never null from here.
         */
        public final ViewModelProvider.Factory createHiltFactory(@NonNull SavedStateRegistryOwner owner, @Nullable Bundle bundle, @Nullable ViewModelProvider.Factory factory) {
            if (factory == null) {
                factory = new SavedStateViewModelFactory(application, owner, bundle);
            }
            return new HiltViewModelFactory(owner, bundle, viewModelClassNames, factory, delegate);
        }
    }

    /**
     * An interface that retrieves a {@link HiltFactoryHolder} for an Activity.
     */
    public interface ActivityFactoryEntryPoint {
        HiltFactoryHolder getActivityFactoryHolder();
    }

    /**
     * An interface that retrieves a {@link HiltFactoryHolder} for a Fragment.
     */
    public interface FragmentFactoryEntryPoint {
        HiltFactoryHolder getFragmentFactoryHolder();
    }
}
