/*
 * Maps the app's layout resource ids and layout tags to generated binding classes, so that a
 * binding of the right type is built for an inflated view. A layout id is first turned into a
 * local code from 1 to 9 through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then checked
 * against the expected "layout/<name>_0" string before the matching binding is constructed.
 * getLayoutId goes the other way, from tag to layout id, through InnerLayoutIdLookup, and
 * convertBrIdToString maps BR ids to names through InnerBrLookup. Every table is static, filled
 * once in a static initializer and only read after that.
 */
package com.video.statusdownloader;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.video.statusdownloader.databinding.ActivityMainBindingImpl;
import com.video.statusdownloader.databinding.ImageFragBindingImpl;
import com.video.statusdownloader.databinding.ImageGridItemBindingImpl;
import com.video.statusdownloader.databinding.ImageListFragBindingImpl;
import com.video.statusdownloader.databinding.ImagePagerItemBindingImpl;
import com.video.statusdownloader.databinding.LayoutFabSubmenuBindingImpl;
import com.video.statusdownloader.databinding.VideoFragBindingImpl;
import com.video.statusdownloader.databinding.VideoGridItemBindingImpl;
import com.video.statusdownloader.databinding.VideoListFragBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local codes start at 1 because SparseIntArray.get returns 0 for an id that is not in the
     * table, so 0 can only mean an unknown layout.
     */
    private static final int LAYOUT_ACTIVITYMAIN = 1;
    private static final int LAYOUT_IMAGEFRAG = 2;
    private static final int LAYOUT_IMAGEGRIDITEM = 3;
    private static final int LAYOUT_IMAGELISTFRAG = 4;
    private static final int LAYOUT_IMAGEPAGERITEM = 5;
    private static final int LAYOUT_LAYOUTFABSUBMENU = 6;
    private static final int LAYOUT_VIDEOFRAG = 7;
    private static final int LAYOUT_VIDEOGRIDITEM = 8;
    private static final int LAYOUT_VIDEOLISTFRAG = 9;
    /**
     * Keyed by the app's R.layout ids, with the local codes above as values; the switch in
     * getDataBinder branches on these codes.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

    static {


        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);

        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_frag, LAYOUT_IMAGEFRAG);

        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_grid_item, LAYOUT_IMAGEGRIDITEM);

        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_list_frag, LAYOUT_IMAGELISTFRAG);

        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_pager_item, LAYOUT_IMAGEPAGERITEM);

        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fab_submenu, LAYOUT_LAYOUTFABSUBMENU);

        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_frag, LAYOUT_VIDEOFRAG);

        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_grid_item, LAYOUT_VIDEOGRIDITEM);

        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_list_frag, LAYOUT_VIDEOLISTFRAG);

    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unknown layout id gives 0 here, skips the whole block and ends at the final return
        // null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag on the root view names the layout and its variant, and each layout accepts
            // only its _0 variant.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Example: for R.layout.image_frag the lookup gives 2, so the case below requires the
            // tag "layout/image_frag_0" and builds an ImageFragBindingImpl on that view.
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYMAIN: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(component, view);
                    }
                    // A view whose tag names a different layout than the id it was requested for
                    // is rejected here rather than bound with the wrong class.
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case LAYOUT_IMAGEFRAG: {
                    if ("layout/image_frag_0".equals(tag)) {
                        return new ImageFragBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for image_frag is invalid. Received: " + tag);
                }
                case LAYOUT_IMAGEGRIDITEM: {
                    if ("layout/image_grid_item_0".equals(tag)) {
                        return new ImageGridItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for image_grid_item is invalid. Received: " + tag);
                }
                case LAYOUT_IMAGELISTFRAG: {
                    if ("layout/image_list_frag_0".equals(tag)) {
                        return new ImageListFragBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for image_list_frag is invalid. Received: " + tag);
                }
                case LAYOUT_IMAGEPAGERITEM: {
                    if ("layout/image_pager_item_0".equals(tag)) {
                        return new ImagePagerItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for image_pager_item is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUTFABSUBMENU: {
                    if ("layout/layout_fab_submenu_0".equals(tag)) {
                        return new LayoutFabSubmenuBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_fab_submenu is invalid. Received: " + tag);
                }
                case LAYOUT_VIDEOFRAG: {
                    if ("layout/video_frag_0".equals(tag)) {
                        return new VideoFragBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for video_frag is invalid. Received: " + tag);
                }
                case LAYOUT_VIDEOGRIDITEM: {
                    if ("layout/video_grid_item_0".equals(tag)) {
                        return new VideoGridItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for video_grid_item is invalid. Received: " + tag);
                }
                case LAYOUT_VIDEOLISTFRAG: {
                    if ("layout/video_list_frag_0".equals(tag)) {
                        return new VideoListFragBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for video_list_frag is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layout ids missing from the table, because every one of the nine cases
        // above either returns or throws.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, so views[0] below is never read
        // past the end.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is checked.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 without reaching the HashMap lookup.
        if (tag == null) {
            return 0;
        }
        // An unknown tag gives null from the map, which becomes 0; for example,
        // "layout/video_frag_0" gives R.layout.video_frag.
        final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get yields null for a key with no entry, so an unknown id returns null; for
        // example, 2 returns "uris".
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A new list and a new mapper instance are created on every call.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Kept in a nested class, so its table is filled by the static initializer the first time
     * sKeys is read.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(4);

        static {
            // The keys are the BR constants 0 to 2, and each value is that constant's own field
            // name.
            sKeys.put(BR._all, "_all");
            sKeys.put(BR.imgModel, "imgModel");
            sKeys.put(BR.uris, "uris");
        }
    }

    private static class InnerLayoutIdLookup {
        /**
         * Maps each tag string that getDataBinder checks back to the layout id it names, the
         * reverse of that lookup.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

        static {
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/image_frag_0", R.layout.image_frag);
            sKeys.put("layout/image_grid_item_0", R.layout.image_grid_item);
            sKeys.put("layout/image_list_frag_0", R.layout.image_list_frag);
            sKeys.put("layout/image_pager_item_0", R.layout.image_pager_item);
            sKeys.put("layout/layout_fab_submenu_0", R.layout.layout_fab_submenu);
            sKeys.put("layout/video_frag_0", R.layout.video_frag);
            sKeys.put("layout/video_grid_item_0", R.layout.video_grid_item);
            sKeys.put("layout/video_list_frag_0", R.layout.video_list_frag);
        }
    }
}
