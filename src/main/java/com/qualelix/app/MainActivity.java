/*
 * Adds a double-press-to-exit back handler to the Capacitor bridge activity; the handler keeps the
 * last press time and the shown toast in fields so the next press can be compared against them.
 */
package com.qualelix.app;

import android.os.Bundle;
import android.os.SystemClock;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {

    // Handle Android back: first press shows a toast and waits; second press within
    // EXIT_WINDOW_MS exits.
    private static final long EXIT_WINDOW_MS = 2000L;

    private long lastBackPressAt = 0L;
    private Toast hint;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registering with this activity as lifecycle owner ties the callback to its lifecycle;
        // enabled from the start, it takes every back press instead of the default navigation.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // elapsedRealtime is monotonic, so clock changes don't affect the window; presses
                // at 5000 and 6800 ms differ by 1800, within 2000, so the activity finishes.
                long now = SystemClock.elapsedRealtime();
                if (now - lastBackPressAt <= EXIT_WINDOW_MS) {
                    // Cancelling keeps the hint from lingering on screen after the activity
                    // closes.
                    if (hint != null) hint.cancel();
                    finish();
                    return;
                }
                lastBackPressAt = now;
                hint = Toast.makeText(MainActivity.this, R.string.back_again_to_exit, Toast.LENGTH_SHORT);
                hint.show();
            }
        });
    }
}
