package com.ghostbeacon.app;

import androidx.activity.result.contract.ActivityResultContracts;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.activity.result.ActivityResultLauncher;
import app.access.MainScreenContent;
import app.access.PermissionCallback;

/**
 * The app's only screen: the theme and the inbox (MainScreenContent kind 2). It also holds the
 * camera and microphone answers for calls, which only need a toast or a refresh here.
 */
public final class MainActivity extends ComponentActivity {
    private final ActivityResultLauncher cameraPermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new PermissionCallback(this, 0));
    private final ActivityResultLauncher microphonePermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new PermissionCallback(this, 1));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ComponentActivityKt.setContent(this, null, new MainScreenContent(this, 2));
    }
}
