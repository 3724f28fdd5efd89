/*
 * Inflates every layout that the generated data-binding mapper knows, through DataBindingUtil, on
 * a normal and on a large screen configuration. For each layout it checks the binding's class name
 * against the layout name and checks that each public instance field of the generated binding
 * classes is non-null. Both tests share inflateAll and expect the same count of 67 layouts.
 */
package com.garnodor.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnodor.DataBinderMapperImpl;
import com.garnodor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Every layout that the mapper names inflates through DataBindingUtil into its own binding class,
 * with each of its views bound; the root's tag picks the Impl or, on a large screen, the LargeImpl.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {

    /**
     * Returns how many layouts were inflated and checked; folder only selects the large-screen
     * naming rule.
     */
    private int inflateAll(String folder, String implSuffix) throws IllegalAccessException {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Sets the app theme so that views needing its attributes can inflate.
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        int count = 0;
        for (Field layout : R.layout.class.getFields()) {
            String name = layout.getName();
            // A getLayoutId result of 0 means the mapper has no binding for "layout/<name>_0", so
            // plain layouts are skipped.
            if (mapper.getLayoutId("layout/" + name + "_0") == 0) {
                continue;
            }
            boolean large = mapper.getLayoutId("layout-large/" + name + "_0") != 0;
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout.getInt(null), null, false);
            // For example, "item_stage" becomes "ItemStageBindingImpl", or
            // "ItemStageBindingLargeImpl" when the large run finds a layout-large variant.
            String expected = camel(name) + (folder.equals("layout-large") && large ? "BindingLargeImpl" : implSuffix);
            assertEquals(name, expected, binding.getClass().getSimpleName());
            // Walks from the Impl's superclass up to ViewDataBinding; the public instance fields
            // met on the way are the bound views.
            for (Class<?> type = binding.getClass().getSuperclass(); type != ViewDataBinding.class; type = type.getSuperclass()) {
                for (Field view : type.getDeclaredFields()) {
                    if (Modifier.isPublic(view.getModifiers()) && !Modifier.isStatic(view.getModifiers())) {
                        assertNotNull(name + "." + view.getName(), view.get(binding));
                    }
                }
            }
            count++;
        }
        return count;
    }

    /**
     * Upper-cases the first letter of each underscore-separated part and joins the parts; it
     * relies on every part being non-empty.
     */
    private static String camel(String name) {
        StringBuilder out = new StringBuilder();
        for (String part : name.split("_")) {
            out.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return out.toString();
    }

    @Test
    public void everyMappedLayoutBindsOnANormalScreen() throws IllegalAccessException {
        // The fixed count also fails the test if the loop skips every layout.
        assertEquals(67, inflateAll("layout", "BindingImpl"));
    }

    @Test
    @Config(qualifiers = "large")
    public void largeScreensGetTheLargeImplWhereTheMapperHasOne() throws IllegalAccessException {
        // The count stays 67, because only the binding class differs for layouts that have a large
        // variant.
        assertEquals(67, inflateAll("layout-large", "BindingImpl"));
    }
}
