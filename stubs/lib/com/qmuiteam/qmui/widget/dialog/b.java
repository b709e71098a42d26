package com.qmuiteam.qmui.widget.dialog;

/** Shortened name of QMUIDialogAction, used only for its listener type b_2. */
public final class b {
    private b() {
    }

    /** QMUIDialogAction.ActionListener under its shortened name: onClick hands on to a. */
    public interface b_2 extends QMUIDialogAction.ActionListener {
        void a(QMUIDialog dialog, int index);

        @Override
        default void onClick(QMUIDialog dialog, int index) {
            a(dialog, index);
        }
    }
}
