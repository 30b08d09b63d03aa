/*
 * Checks every layout that the app's data binding mapper knows. Each layout is inflated under the
 * app theme and must produce the BindingImpl class named after it. Every public View field of that
 * binding must be non-null.
 */
package com.welvalin.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    @Test
    public void everyMappedLayoutInflatesIntoItsBindingWithItsViews() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        Map<String, Integer> layouts = DataBinderMapperImpl.InnerLayoutIdLookup.sKeys;
        // The mapper must list exactly 66 layouts, so adding or removing a bound layout changes
        // this count.
        assertEquals(66, layouts.size());
        for (Map.Entry<String, Integer> layout : layouts.entrySet()) {
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout.getValue(), null, false);
            StringBuilder name = new StringBuilder();
            // Key to class name: layout/view_leader_0 loses its prefix and its _0 suffix, then
            // each underscore part is capitalized, giving ViewLeader and so ViewLeaderBindingImpl.
            for (String part : layout.getKey().replaceAll("^layout/|_0$", "").split("_")) {
                name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            assertEquals(name + "BindingImpl", binding.getClass().getSimpleName());
            // The public view fields, such as ivLeader, are declared on the abstract parent class,
            // so they are read from the superclass.
            for (Field field : binding.getClass().getSuperclass().getFields()) {
                if (View.class.isAssignableFrom(field.getType())) {
                    assertNotNull(layout.getKey() + " " + field.getName(), field.get(binding));
                }
            }
        }
    }
}
