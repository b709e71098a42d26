package butterknife.b;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/** Shortened name of ButterKnife's DebouncingOnClickListener; hands each click on to a(View). */
public abstract class b extends DebouncingOnClickListener {
    @Override
    public final void doClick(View v) {
        a(v);
    }

    public abstract void a(View v);
}
