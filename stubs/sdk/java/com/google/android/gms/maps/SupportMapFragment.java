/*
 * Stand-in for the Google Maps SDK (see OnMapReadyCallback): the fragment that shows a map. Its view is the
 * plain map of GoogleMap; getMapAsync calls back on the main thread once that view exists.
 */
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {
    private final List<OnMapReadyCallback> waiting = new ArrayList<>();
    private GoogleMap map;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        map = new GoogleMap(inflater.getContext());
        return map.view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        callBack();
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        waiting.add(callback);
        if (getView() != null) callBack();
    }

    private void callBack() {
        new Handler(Looper.getMainLooper()).post(() -> {
            while (!waiting.isEmpty() && getView() != null) waiting.remove(0).onMapReady(map);
        });
    }
}
