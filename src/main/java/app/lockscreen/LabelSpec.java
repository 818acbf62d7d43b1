package app.lockscreen;

import android.content.res.Resources;

public class LabelSpec {
    public CharSequence text;
    public int resId;
    public int extra;

    /** Returns the label from resources when resId is set, else text. */
    public CharSequence getText(Resources r) {
        // 0 marks resId as unset. When both are set, the resource text wins over text.
        return resId != 0 ? r.getText(resId) : text;
    }
}
