package com.priveno.eibi;

import com.getcapacitor.BridgeActivity;

/**
 * Overrides nothing, so every lifecycle callback runs BridgeActivity's behavior unchanged.
 */
public class MainActivity extends BridgeActivity {
    // Capacitor handles the bridge automatically.
}
