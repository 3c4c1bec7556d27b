// Stand-in for the Google Maps SDK (see stubs/README.md): a map without a renderer.
// It shows a plain surface and hands its map to each getMapAsync caller once its view exists.
package com.google.android.gms.maps;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.fragment.app.Fragment;
import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {
    private final GoogleMap map = new GoogleMap();
    private final List<OnMapReadyCallback> waiting = new ArrayList<>();
    private boolean ready;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout surface = new FrameLayout(inflater.getContext());
        surface.setBackgroundColor(Color.rgb(0xAA, 0xD3, 0xDF));
        return surface;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.post(() -> {
            ready = true;
            for (OnMapReadyCallback callback : waiting) callback.onMapReady(map);
            waiting.clear();
        });
    }

    /**
     * Lacks Google Maps' check, which throws IllegalStateException when this is called off the
     * main thread.
     */
    public void getMapAsync(OnMapReadyCallback callback) {
        if (ready) callback.onMapReady(map);
        else waiting.add(callback);
    }
}
