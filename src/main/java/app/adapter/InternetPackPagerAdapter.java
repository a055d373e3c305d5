/*
 * Pages a ViewPager2 through internet pack options, one InternetPackListFrg per entry in
 * options.getOptions(). Each page receives its option under the key data and the shared ClickModel
 * under the key click. The pages belong to the host fragment's child fragment manager and
 * lifecycle.
 */
package app.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.fragment.internet.InternetPackListFrg;

import ir.normevia.idpay.services.model.ClickModel;
import ir.normevia.idpay.services.model.dashboard.internt.OptionInternetPackModel;
import ir.normevia.idpay.services.model.dashboard.internt.PackInternetModel;

public class InternetPackPagerAdapter extends FragmentStateAdapter {

 public final ClickModel<PackInternetModel> click;
 public final OptionInternetPackModel options;

 public InternetPackPagerAdapter(@NonNull Fragment fragment, OptionInternetPackModel options, ClickModel<PackInternetModel> click) {
  super(fragment.getChildFragmentManager(), fragment.getLifecycle());
  this.options = options;
  this.click = click;

 }

 @Override
 public int getItemCount() {
  return options.getOptions().size();
 }

 @NonNull
 @Override
 public Fragment createFragment(int position) {
  Bundle bundle = new Bundle();
  // Passing the option as an argument lets FragmentStateAdapter recreate the page with the same
  // option after state restore.
  bundle.putParcelable("data", options.getOptions().get(position));
  bundle.putParcelable("click",click);
  Fragment frg = new InternetPackListFrg();
  frg.setArguments(bundle);
  return frg;
 }

}
