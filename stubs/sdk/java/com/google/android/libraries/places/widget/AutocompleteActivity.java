/*
 * Stand-in for the Google Places SDK (not usable here, see Places): the place search screen. The user types
 * a place and picks one of the places that match, out of the few this stand-in holds; the result carries its
 * name and point as Autocomplete reads them. Back cancels. Declared in the manifest.
 */
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.Normalizer;
import java.util.ArrayList;

public class AutocompleteActivity extends Activity {
    public static final int RESULT_ERROR = 2;

    /** The places the search knows (name, latitude, longitude), all in Costa Rica. */
    private static final Object[][] PLACES = {
            {"Parque Metropolitano La Sabana, San José", 9.9375, -84.1003},
            {"Teatro Nacional, San José", 9.9334, -84.0771},
            {"Mall San Pedro, Montes de Oca", 9.9333, -84.0560},
            {"Parque Central de Alajuela, Alajuela", 10.0163, -84.2136},
            {"Basílica de los Ángeles, Cartago", 9.8641, -83.9125},
            {"Playa Tamarindo, Guanacaste", 10.2993, -85.8371},
    };

    private LinearLayout matches;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout screen = new LinearLayout(this);
        screen.setOrientation(LinearLayout.VERTICAL);
        EditText query = new EditText(this);
        query.setId(android.R.id.edit);
        query.setHint("Buscar");
        query.setSingleLine();
        matches = new LinearLayout(this);
        matches.setOrientation(LinearLayout.VERTICAL);
        screen.addView(query);
        screen.addView(matches);
        setContentView(screen);
        query.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                show(plain(s.toString().trim()));
            }
        });
    }

    private static String plain(String text) {
        return Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase();
    }

    private void show(String query) {
        matches.removeAllViews();
        if (query.isEmpty()) return;
        for (Object[] place : PLACES) {
            if (!plain((String) place[0]).contains(query)) continue;
            TextView row = new TextView(this);
            row.setText((String) place[0]);
            row.setPadding(32, 32, 32, 32);
            row.setOnClickListener(v -> pick(place));
            matches.addView(row);
        }
    }

    private void pick(Object[] place) {
        ArrayList<String> fields = getIntent().getStringArrayListExtra("places.fields");
        Intent result = new Intent();
        if (fields == null || fields.contains("NAME")) result.putExtra(Autocomplete.EXTRA_NAME, (String) place[0]);
        if (fields == null || fields.contains("LAT_LNG")) {
            result.putExtra(Autocomplete.EXTRA_LAT, (double) place[1]).putExtra(Autocomplete.EXTRA_LNG, (double) place[2]);
        }
        setResult(RESULT_OK, result);
        finish();
    }
}
