/*
 * Builds a photo picker request limited to images only, matching the PickVisualMediaRequest type
 * that pickMediaLauncher takes.
 */
package com.baronservices.mobilemet.utils.images;

import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;

public final class ImagePickerUtilsKt
{
	public static PickVisualMediaRequest getMediaRequest()
	{
		return new PickVisualMediaRequest.Builder().setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build();
	}
}
