package onboard.pager;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import app.binding.ViewIds;
import jp.quaneria.R;

import u0.k.b.g;

public final class OnBoardPagerAdapter extends o0.b0.a.a {
    public final u0.k.a.a<u0.e> onNextClick;

    // Number of onboarding pages.
    @Override
    public int a() {
        return 4;
    }

    public OnBoardPagerAdapter(u0.k.a.a<u0.e> onClick) {
        g.d(onClick, "onClick");
        this.onNextClick = onClick;
    }

    // Inflates the page for the given position and adds it to the container.
    @Override
    public Object a(ViewGroup viewGroup, int i) {
        g.d(viewGroup, "container");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        g.a((Object) from, "layoutInflater");
        View view;
        if (i == 0) {
            view = from.inflate(R.layout.layout_onboard_first, null);
        } else if (i == 1) {
            view = from.inflate(R.layout.layout_onboard_second, null);
        } else if (i == 2) {
            view = from.inflate(R.layout.layout_onboard_third, null);
        } else if (i == 3) {
            view = from.inflate(R.layout.layout_onboard_last, null);
            g.a((Object) view, "view");
            ((Button) view.findViewById(ViewIds.text_read_more)).setOnClickListener(new NextButtonListener(this));
        } else {
            throw new IllegalArgumentException("View Position " + i + " is not correct ");
        }
        viewGroup.addView(view);
        if (view != null) {
            return view;
        }
        g.b();
        throw null;
    }

    // Whether the page view belongs to the given key object.
    @Override
    public boolean a(View view, Object obj) {
        g.d(view, "view");
        g.d(obj, "object");
        return g.a((Object) view, obj);
    }

    // Removes the page view from the pager.
    @Override
    public void a(ViewGroup viewGroup, int i, Object obj) {
        g.d(viewGroup, "container");
        g.d(obj, "object");
        ((ViewPager) viewGroup).removeView((View) obj);
    }
}
