/*
 * Supplies the ordered layout ids for the splash carousel: three content pages followed by the
 * logo page. SplashActivity relies on this order, treating index 3 (the logo) as the page that
 * shows the sign-in panel and ends auto-advance.
 */
package co.renrorio.mckesson.presentation.screen.core.splash;

import com.google.common.collect.Lists;
import com.remedysrxstore.android.R;

import java.util.List;

public class SplashScreenProvider {

    private int logo = R.layout.view_splash_carousel_logo;

    private int first = R.layout.view_splash_carousel_one;

    private int second = R.layout.view_splash_carousel_two;

    private int third = R.layout.view_splash_carousel_three;

    /**
     * Field initializers run in declaration order, so the four ids are set before this list is
     * built; size() returns 4.
     */
    List<Integer> screens = Lists.newArrayList(
            first,
            second,
            third,
            logo
    );

    public List<Integer> getScreens() {
        return screens;
    }

    public int size() {
        return screens == null ? 0 : screens.size();
    }
}
