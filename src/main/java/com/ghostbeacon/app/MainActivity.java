package com.ghostbeacon.app;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;

import app.access.MainScreenContent;
import app.access.PermissionCallback;

/**
 * The app's only screen: the theme and the inbox (MainScreenContent kind 2). It also holds the
 * camera and microphone answers for calls, which only need a toast or a refresh here.
 */
public final class MainActivity extends ComponentActivity {
    private final d.i_2 cameraPermission = registerForActivityResult(new androidx.lifecycle.W_2(6), new PermissionCallback(this, 0));
    private final d.i_2 microphonePermission = registerForActivityResult(new androidx.lifecycle.W_2(6), new PermissionCallback(this, 1));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ComponentActivityKt.setContent(this, null, new MainScreenContent(this, 2));
    }
}
