/*
 * Shows a popup with Camera and Gallery buttons, returns the chosen image to its caller as a
 * result Uri, then finishes. Gallery results arrive through pickMediaLauncher and camera results
 * through onActivityResult with request code 101; both end in handBack. The camera path reads
 * imageFile, so createImageFile must run before that result comes back.
 */
package com.baronservices.mobilemet.dialogs;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;

import app.submit.SubmitPopupClickListener;

import java.io.File;
import java.io.IOException;

public final class SubmitContentPopup extends ComponentActivity
{
	/**
	 * Registered in a field initializer so the launcher exists before the activity starts, which
	 * registration requires.
	 */
	public final ActivityResultLauncher<PickVisualMediaRequest> pickMediaLauncher = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), this::handBack);
	private File imageFile;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		final var layout = new LinearLayout(this);
		final String[] labels = { "Camera", "Gallery" };
		// Index 0 is Camera and 1 is Gallery; each listener gets that index.
		for (int action = 0; action < labels.length; action++)
		{
			final var button = new Button(this);
			button.setText(labels[action]);
			button.setOnClickListener(new SubmitPopupClickListener(this, action));
			layout.addView(button);
		}
		setContentView(layout);
	}

	public boolean canUseCamera()
	{
		return checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
	}

	public void requestCameraAccess()
	{
		requestPermissions(new String[] { Manifest.permission.CAMERA }, 0);
	}

	public File createImageFile() throws IOException
	{
		return imageFile = File.createTempFile("photo", ".jpg", getCacheDir());
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 101 && resultCode == RESULT_OK)
			handBack(Uri.fromFile(imageFile));
	}

	private void handBack(Uri uri)
	{
		// A cancelled pick gives null, which leaves the popup open with no result set.
		if (uri != null)
		{
			setResult(RESULT_OK, new Intent().setData(uri));
			finish();
		}
	}
}
