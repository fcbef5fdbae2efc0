// Stand-in for ImmersionBar 3.x (com.gyf.immersionbar, not served): the members this app calls.
package com.gyf.immersionbar;

import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.Window;

/** Sets the navigation bar's colour and its dark-icon flag on the fragment's window; the automatic dark mode is not done. */
public class ImmersionBar {

    private final Window window;
    private boolean navigationBarDarkIcon;
    private int navigationBarColor;

    private ImmersionBar(Window window) {
        this.window = window;
    }

    public static ImmersionBar with(Fragment fragment) {
        return new ImmersionBar(fragment.requireActivity().getWindow());
    }

    public ImmersionBar navigationBarDarkIcon(boolean isDarkIcon) {
        navigationBarDarkIcon = isDarkIcon;
        return this;
    }

    public ImmersionBar autoNavigationBarDarkModeEnable(boolean isEnable, float darkModeAlpha) {
        return this;
    }

    public ImmersionBar navigationBarColor(int navigationBarColorRes) {
        navigationBarColor = ContextCompat.getColor(window.getContext(), navigationBarColorRes);
        return this;
    }

    public void init() {
        window.setNavigationBarColor(navigationBarColor);
        View decorView = window.getDecorView();
        int flags = decorView.getSystemUiVisibility();
        decorView.setSystemUiVisibility(navigationBarDarkIcon
                ? flags | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
    }
}
