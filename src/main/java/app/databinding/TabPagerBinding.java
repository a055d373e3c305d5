/*
 * Abstract binding for the fragment_bottomsheet_internet_pack layout, exposing an icon, a
 * ViewPager2 and a TabLayout. inflate goes through ViewDataBinding.inflateInternal with a null
 * binding component. The cast holds only when data binding maps that layout to a TabPagerBinding
 * subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import ir.normevia.idpay.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ImageView icon;
    public final ViewPager2 pager;
    public final TabLayout tabs;

    static {
        DEFAULT_VALUE = 0;
    }

    public TabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              ImageView icon, ViewPager2 pager, ConstraintLayout headerImage1, TabLayout tabs, TextView button) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.pager = pager;
        this.tabs = tabs;
    }

    public static TabPagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The layout id is fixed, so this factory inflates the same layout every time.
        // attachToRoot is passed through unchanged.
        return (TabPagerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bottomsheet_internet_pack, root, attachToRoot, null);
    }
}
