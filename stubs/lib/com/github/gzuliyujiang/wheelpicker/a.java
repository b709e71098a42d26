/*
 * Reads address.txt once, grouping city names under their province in file order. Turning the
 * province wheel refills the city wheel, and 确定 closes the dialog and passes both names to the
 * listener set by F. Unlike the library's address picker, it has no county wheel and always passes
 * a null county.
 */
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the wheel picker library's address picker (not served by any registry): a dialog
 * with a province wheel and a city wheel over the address data file (assets/address.txt, lines of
 * province,city,code); 确定 hands the picked names to the listener. The data holds no counties.
 */
public class a extends Dialog {
    public interface Listener {
        void onAddressPicked(Entity province, Entity city, Entity county);
    }

    public static class Entity {
        private final String name;

        Entity(String name) {
            this.name = name;
        }

        /** The name. */
        public String c() {
            return name;
        }
    }

    private final Map<String, List<String>> cities = new LinkedHashMap<>();
    private final NumberPicker provinceWheel;
    private final NumberPicker cityWheel;
    private Listener listener;

    public a(Activity activity) {
        super(activity);
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                activity.getAssets().open("address.txt"), StandardCharsets.UTF_8))) {
            for (String line; (line = in.readLine()) != null; ) {
                String[] f = line.split(",", -1);
                if (f.length > 1) cities.computeIfAbsent(f[0], k -> new ArrayList<>()).add(f[1]);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        provinceWheel = new NumberPicker(activity);
        cityWheel = new NumberPicker(activity);
        String[] provinces = cities.keySet().toArray(new String[0]);
        provinceWheel.setMaxValue(provinces.length - 1);
        provinceWheel.setDisplayedValues(provinces);
        provinceWheel.setOnValueChangedListener((p, oldVal, newVal) -> fillCities());
        fillCities();
        Button ok = new Button(activity);
        ok.setText("确定");
        ok.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onAddressPicked(new Entity(province()),
                        new Entity(cities.get(province()).get(cityWheel.getValue())), null);
            }
        });
        LinearLayout wheels = new LinearLayout(activity);
        wheels.addView(provinceWheel);
        wheels.addView(cityWheel);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(wheels);
        root.addView(ok);
        setContentView(root);
    }

    private String province() {
        return provinceWheel.getDisplayedValues()[provinceWheel.getValue()];
    }

    private void fillCities() {
        List<String> names = cities.get(province());
        cityWheel.setDisplayedValues(null);
        cityWheel.setValue(0);
        cityWheel.setMaxValue(names.size() - 1);
        cityWheel.setDisplayedValues(names.toArray(new String[0]));
    }

    /** The address mode (1: province and city); the data holds only those two, so every mode shows them. */
    public void C(int mode) {
    }

    public void F(Listener listener) {
        this.listener = listener;
    }
}
