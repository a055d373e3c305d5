/*
 * Combines the ViewModel-scoped component with HiltViewModelFactory's ViewModel map entry point,
 * and adds no members.
 */
package app.common;

import dagger.hilt.internal.GeneratedComponent;
import app.viewmodel2.HiltViewModelFactory;
import dagger.hilt.android.components.ViewModelComponent;

public abstract class BaseViewModelComponentHolder implements HiltViewModelFactory.HiltViewModelMapEntryPoint, GeneratedComponent, ViewModelComponent {
}
