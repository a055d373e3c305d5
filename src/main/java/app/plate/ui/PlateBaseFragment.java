package app.plate.ui;

/**
 * Hilt base of PlateListFragment: the same wrapping as BaseFragment, injecting the plate list.
 */
public abstract class PlateBaseFragment extends BaseFragment {

    @Override
    public void inject() {
        ((PlateFragmentCallback) generatedComponent()).onPlateFragmentReady((PlateListFragment) this);
    }
}
