/*
 * Maps a component type name to a component class and builds an instance through reflection. The
 * registry is filled on the first create call. create then looks up the name and calls the class's
 * public (Context, LinearLayout, String) constructor. It returns null for an unknown name or when
 * construction fails.
 */
package com.dravadex.publicproject.ui.view.components.base;

import android.content.Context;
import android.widget.LinearLayout;

import com.dravadex.publicproject.ui.view.components.BannerComponent;
import com.dravadex.publicproject.ui.view.components.GridComponent;
import com.dravadex.publicproject.ui.view.components.L2R3Component;
import com.dravadex.publicproject.ui.view.components.ListComponent;
import com.dravadex.publicproject.ui.view.components.TitleComponent;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

public final class ComponentManager {

    /**
     * Stays null until the first create call runs init.
     */
    private static Map<String, Class<? extends ProjectComponent>> components;

    private ComponentManager() {
    }

    public static ProjectComponent create(String name, Context context, LinearLayout layout, String wId) {
        if (components == null) init();
        // The lookup is an exact, case-sensitive HashMap match, so "banner" finds nothing and
        // create returns null.
        Class<? extends ProjectComponent> clazz = components.get(name);
        if (clazz == null) return null;
        try {
            // getConstructor finds only public constructors, so every registered class needs one
            // with exactly these parameter types. Otherwise NoSuchMethodException lands in the
            // catch and null is returned. An exception thrown inside the constructor, such as from
            // getData, also ends up here wrapped.
            Constructor<? extends ProjectComponent> constructor = clazz.getConstructor(Context.class, LinearLayout.class, String.class);
            return constructor.newInstance(context, layout, wId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static void init() {
        components = new HashMap<>();
        components.put("Banner", BannerComponent.class);
        components.put("List", ListComponent.class);
        components.put("Tr1Td3", GridComponent.class);
        components.put("z2ys", L2R3Component.class);
        components.put("Title", TitleComponent.class);
    }

}
