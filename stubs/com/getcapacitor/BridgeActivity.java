// Stand-in for Capacitor's BridgeActivity, the host that loads the web app into a WebView:
// Capacitor's Android runtime is served only as source that needs the Android SDK to build.
package com.getcapacitor;

public class BridgeActivity extends androidx.activity.ComponentActivity {}
