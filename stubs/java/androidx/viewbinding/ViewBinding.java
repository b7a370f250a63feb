// Stand-in for androidx.viewbinding.ViewBinding (the viewbinding artifact of the Android Gradle
// plugin), which no registry here serves.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A class holding the views of one layout. */
public interface ViewBinding {
    /** The outermost view of the bound layout. */
    @NonNull
    View getRoot();
}
