/*
 * Supplies the four onboarding pages to a ViewPager, inflating a separate layout for each position
 * and adding it to the container. Each page view also serves as its own key object, so
 * isViewFromObject matches a view only against itself, and destroyItem removes it again. On the
 * last page the read-more button gets a NextButtonListener, which calls the onNextClick callback
 * held here.
 */
package onboard.pager;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import app.binding.ViewIds;
import jp.quaneria.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class OnBoardPagerAdapter extends androidx.viewpager.widget.PagerAdapter {
    /**
     * Callback run when the last page's read-more button is tapped, reached through
     * NextButtonListener.
     */
    public final Function0<Unit> onNextClick;

    // Number of onboarding pages.
    @Override
    public int getCount() {
        // Must match the positions handled in instantiateItem, 0 to 3, and the last-page index 3
        // used by OnBoardPageListener.
        return 4;
    }

    public OnBoardPagerAdapter(Function0<Unit> onClick) {
        Intrinsics.checkParameterIsNotNull(onClick, "onClick");
        this.onNextClick = onClick;
    }

    // Inflates the page for the given position and adds it to the container.
    @Override
    public Object instantiateItem(ViewGroup viewGroup, int i) {
        Intrinsics.checkParameterIsNotNull(viewGroup, "container");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        Intrinsics.checkExpressionValueIsNotNull((Object) from, "layoutInflater");
        View view;
        if (i == 0) {
            // Inflating with a null parent means the layout_* attributes on each layout's root are
            // ignored, and the view takes default layout parameters when added.
            view = from.inflate(R.layout.layout_onboard_first, null);
        } else if (i == 1) {
            view = from.inflate(R.layout.layout_onboard_second, null);
        } else if (i == 2) {
            view = from.inflate(R.layout.layout_onboard_third, null);
        } else if (i == 3) {
            // Only this last page gets a click handler, wiring its read-more button to
            // onNextClick.
            view = from.inflate(R.layout.layout_onboard_last, null);
            Intrinsics.checkExpressionValueIsNotNull((Object) view, "view");
            ((Button) view.findViewById(ViewIds.text_read_more)).setOnClickListener(new NextButtonListener(this));
        } else {
            // Any position outside 0 to 3 throws.
            throw new IllegalArgumentException("View Position " + i + " is not correct ");
        }
        viewGroup.addView(view);
        if (view != null) {
            return view;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    // Whether the page view belongs to the given key object.
    @Override
    public boolean isViewFromObject(View view, Object obj) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(obj, "object");
        // instantiateItem returns the view itself as the key, so equality here means the same page
        // view.
        return Intrinsics.areEqual((Object) view, obj);
    }

    // Removes the page view from the pager.
    @Override
    public void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        // The container is cast to ViewPager, so this adapter works only inside one; a destroyed
        // page is inflated fresh if it is shown again.
        Intrinsics.checkParameterIsNotNull(viewGroup, "container");
        Intrinsics.checkParameterIsNotNull(obj, "object");
        ((ViewPager) viewGroup).removeView((View) obj);
    }
}
