/*
 * Builds the three tab fragments once and adds them all to one container at start. It then
 * switches between them by showing one and hiding the others instead of replacing them, so each
 * tab keeps its view and state while hidden. Labels and fragments share indices: label i selects
 * fragment i, and the selected label is recoloured.
 */
package flc.ast;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.Tab1Fragment;
import flc.ast.fragment.Tab2Fragment;
import flc.ast.fragment.Tab3Fragment;

import gzhj.mkxj.anac.R;

/**
 * The launcher: hosts the home, diary and tools tabs and shows one at a time. The tool screens
 * come back here after saving.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {

    /**
     * The order must match the tabs array built in initView, because showTab and the click handler
     * pair the two arrays by index.
     */
    private final Fragment[] fragments = {new Tab1Fragment(), new Tab2Fragment(), new Tab3Fragment()};
    private TextView[] tabs;

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        tabs = new TextView[]{mDataBinding.tvHomeTab1, mDataBinding.tvHomeTab2, mDataBinding.tvHomeTab3};
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            transaction.add(R.id.flHomeContainer, fragments[i]);
            tabs[i].setOnClickListener(this);
        }
        // commitNow applies the adds synchronously, so a later showTab can show or hide fragments
        // that are already attached.
        transaction.commitNow();
    }

    @Override
    public void initData() {
        showTab(0);
    }

    @Override
    public void onClickCallback(View v) {
        // Compares by reference against the three labels; a click from any other view matches none
        // and changes nothing.
        for (int i = 0; i < tabs.length; i++) {
            if (tabs[i] == v) showTab(i);
        }
    }

    private void showTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (i == index) {
                transaction.show(fragments[i]);
            } else {
                transaction.hide(fragments[i]);
            }
            tabs[i].setTextColor(Color.parseColor(i == index ? "#1C9C88" : "#9D9999"));
        }
        transaction.commitNow();
    }
}
