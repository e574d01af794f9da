package app.norlador.generations.tutorial;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import jp.quaneria.R;

/**
 * Adapter for the view pager
 * Displays the slides for each part of the tutorial
 */
public final class TutorialPagerAdapter extends PagerAdapter {

    /*
        Instantiate a view given a position in the PagerAdapter
    */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Positions 0 to 3 map to the four slides and must match getCount(); any other position
        // throws.
        View view;
        LayoutInflater layoutInflater = LayoutInflater.from(container.getContext());
        switch (position) {
            case 0:
                view = layoutInflater.inflate(R.layout.layout_generations_tutorial_first, container, false);
                break;
            case 1:
                view = layoutInflater.inflate(R.layout.layout_generations_tutorial_second, container, false);
                break;
            case 2:
                view = layoutInflater.inflate(R.layout.layout_generations_tutorial_third, container, false);
                break;
            case 3:
                view = layoutInflater.inflate(R.layout.layout_generations_tutorial_fourth, container, false);
                break;
            default:
                throw new IllegalArgumentException("View Position " + position + " is not correct ");
        }
        // The view is inflated with attachToRoot false, so it is added here. The returned view is
        // the key later passed to isViewFromObject and destroyItem.
        container.addView(view);
        return view;
    }

    /*
        Returns a boolean for if the view is related to the object
    */
    @Override
    public boolean isViewFromObject(View view, Object objectView) {
        // Each page's key is its own view, so a page matches only the object returned for it.
        return view.equals(objectView);
    }

    /*
        Destroys the view given the position in the adapter
    */
    @Override
    public void destroyItem(ViewGroup container, int position, Object objectView) {
        ((ViewPager) container).removeView((View) objectView);
    }

    /*
        The number of view to be included in the TutorialPagerAdapter
    */
    @Override
    public int getCount() {
        // Must equal the number of cases in instantiateItem.
        return 4;
    }
}
