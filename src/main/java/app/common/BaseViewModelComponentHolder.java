package app.common;

import dagger.hilt.internal.GeneratedComponent;
import app.viewmodel2.ViewModelMapFactory;

/**
 * Exposes the view-model map entry point on a marked component.
 */
public abstract class BaseViewModelComponentHolder implements ViewModelMapFactory.HiltViewModelMapEntryPoint, GeneratedComponent {
}
