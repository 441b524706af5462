/*
 * Handles a tap in the content-submission popup: action 0 launches a camera app that saves a photo
 * into a file the popup creates, and any other action opens the media picker. Without camera
 * permission the tap only requests it, so the user must tap again after granting.
 */
package app.submit;

import android.content.Intent;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.baronservices.mobilemet.dialogs.SubmitContentPopup;
import com.baronservices.mobilemet.utils.images.ImagePickerUtilsKt;

import java.io.File;
import java.io.IOException;

public final class SubmitPopupClickListener implements View.OnClickListener
{
	/**
	 * Only 0 selects the camera; every other value, including negatives, falls to the gallery
	 * branch.
	 */
	public final int action;
	public final SubmitContentPopup popup;

	public SubmitPopupClickListener(SubmitContentPopup popup, int action)
	{
		this.action = action;
		this.popup = popup;
	}

	@Override
	public final void onClick(View view)
	{
		switch (action)
		{
			case 0:
			{
				// CAMERA
				if (!popup.canUseCamera())
				{
					popup.requestCameraAccess();
					return;
				}
				try
				{
					final var takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
					final File imageFile = popup.createImageFile();
					// The content URI lets the external camera app write into the private file;
					// the authority must match a declared FileProvider.
					final var uri = FileProvider.getUriForFile(popup.getApplicationContext(), "com.ksnw.android.baron.weather.provider", imageFile);
					takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
					takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
					// The popup gets the capture outcome in its activity-result callback under
					// request code 101.
					popup.startActivityForResult(takePictureIntent, 101);
				}
				catch (IOException e)
				{
					// Reached when the image file cannot be created, so no intent is started.
					Log.e("BaronWx:UGC", "Failed to start camera app", e);
					Toast.makeText(popup, "Failed to start camera app!", Toast.LENGTH_LONG).show();
				}
				break;
			}
			default:
				// GALLERY
				popup.pickMediaLauncher.launch(ImagePickerUtilsKt.getMediaRequest());
				break;
		}
	}
}
