/*
 * Static map from layout tag strings to layout resource ids, filled once by the static block when
 * the class first loads.
 */
package com.example.garderex;

import java.util.HashMap;

public abstract class LayoutKeyMap {
    /**
     * The initial capacity of 3 matches the three entries the static block puts.
     */
    public static final HashMap layouts = new HashMap(3);

    static {
        layouts.put("layout/activity_permissions_0", R.layout.activity_permissions);
        layouts.put("layout/layout_chat_head_0", R.layout.layout_chat_head);
        layouts.put("layout/txt_0", R.layout.txt);
    }
}
