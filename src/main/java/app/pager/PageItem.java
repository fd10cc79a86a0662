/*
 * Base for a pager page: subclasses build its view, while the base keeps the title, the arguments,
 * the activity's layout inflater and a page id.
 */
package app.pager;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public abstract class PageItem {
    public final String title;
    public final Bundle arguments;
    public final LayoutInflater inflater;
    public int pageId;
    public ViewGroup container;

    public abstract ViewGroup createView();

    public PageItem(Activity activity, String title, Bundle arguments) {
        // -1 marks a page that has no id assigned yet.
        this.pageId = -1;
        this.title = title;
        this.arguments = arguments;
        this.inflater = activity.getLayoutInflater();
    }

    public PageItem(Activity activity, Bundle bundle) {
        this(activity, (String) null, bundle);
    }

    @Override
    public final String toString() {
        // For a fresh untitled page this gives, for example, MyPage@pageId=-1@title=null.
        return this.getClass().getSimpleName() + "@pageId=" + this.pageId + "@title=" + this.title;
    }

    public PageItem(Activity activity) {
        this(activity, (String)null, (Bundle)null);
    }
}
