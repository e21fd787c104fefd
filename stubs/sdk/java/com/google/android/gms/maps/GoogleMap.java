/*
 * Stand-in for the Google Maps SDK (see OnMapReadyCallback): the map. Its view draws a plain flat map around
 * the camera (a background, the added polygons and markers, a cross at the centre) and turns a tap into
 * onMapClick at that point. A camera move takes effect at once; the camera then goes idle.
 */
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the camera, markers and polygons and draws them on a plain view with a cross at the
 * centre. Unlike the Maps SDK, it shows no map tiles, and a drag neither pans nor zooms; it ends
 * as a map click where the finger lifts.
 */
public final class GoogleMap {
    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    final View view;
    private final List<Polygon> polygons = new ArrayList<>();
    private final List<Marker> markers = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2);
    private OnMapClickListener clickListener;
    private OnCameraIdleListener idleListener;

    GoogleMap(Context context) {
        view = new View(context) {
            @Override
            protected void onMeasure(int widthSpec, int heightSpec) {
                setMeasuredDimension(getDefaultSize(0, widthSpec), resolveSize(dp(200), heightSpec));
            }

            @Override
            protected void onDraw(Canvas canvas) {
                paintMap(canvas);
            }

            @Override
            public boolean onTouchEvent(MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    performClick();
                    if (clickListener != null) clickListener.onMapClick(at(event.getX(), event.getY()));
                }
                return true;
            }
        };
        view.setBackgroundColor(Color.rgb(0xE8, 0xE6, 0xDF));
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void moveCamera(CameraUpdate update) {
        camera = update.position;
        view.invalidate();
        view.post(() -> {
            if (idleListener != null) idleListener.onCameraIdle();
        });
    }

    /**
     * Unlike the Maps SDK, which animates the camera over time, this jumps at once and reports
     * idle after the view's next queued message.
     */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        clickListener = listener;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        idleListener = listener;
    }

    public Polygon addPolygon(PolygonOptions options) {
        Polygon polygon = new Polygon(options.getPoints());
        polygons.add(polygon);
        view.invalidate();
        return polygon;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options.getPosition());
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    private int dp(float value) {
        return Math.round(value * view.getResources().getDisplayMetrics().density);
    }

    /** Pixels a degree of longitude spans at the camera's zoom (256 dp around the world at zoom 0). */
    private double scale() {
        return dp(256) * Math.pow(2, camera.zoom) / 360;
    }

    /**
     * A flat projection around the camera centre, with latitude stretched by 1/cos of the centre
     * latitude, rather than the SDK's Mercator projection; at latitude 60 a degree of latitude
     * spans twice the pixels of one of longitude.
     */
    private PointF point(LatLng latLng) {
        double cos = Math.cos(Math.toRadians(camera.target.latitude));
        return new PointF((float) (view.getWidth() / 2.0 + (latLng.longitude - camera.target.longitude) * scale()),
                (float) (view.getHeight() / 2.0 - (latLng.latitude - camera.target.latitude) * scale() / cos));
    }

    private LatLng at(float x, float y) {
        double cos = Math.cos(Math.toRadians(camera.target.latitude));
        return new LatLng(camera.target.latitude - (y - view.getHeight() / 2.0) * cos / scale(),
                camera.target.longitude + (x - view.getWidth() / 2.0) / scale());
    }

    private void paintMap(Canvas canvas) {
        for (Polygon polygon : polygons) {
            Path path = new Path();
            for (LatLng corner : polygon.getPoints()) {
                PointF p = point(corner);
                if (path.isEmpty()) path.moveTo(p.x, p.y); else path.lineTo(p.x, p.y);
            }
            path.close();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(polygon.getFillColor());
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(polygon.getStrokeWidth());
            paint.setColor(polygon.getStrokeColor());
            canvas.drawPath(path, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.rgb(0xD3, 0x2F, 0x2F));
        for (Marker marker : markers) {
            PointF p = point(marker.getPosition());
            canvas.drawCircle(p.x, p.y, dp(6), paint);
        }
        float cx = view.getWidth() / 2f, cy = view.getHeight() / 2f;
        paint.setStrokeWidth(dp(2));
        paint.setColor(Color.DKGRAY);
        canvas.drawLine(cx - dp(8), cy, cx + dp(8), cy, paint);
        canvas.drawLine(cx, cy - dp(8), cx, cy + dp(8), paint);
    }
}
