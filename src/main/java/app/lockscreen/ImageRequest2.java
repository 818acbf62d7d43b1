package app.lockscreen;

import android.net.Uri;

/** The data of one image request: its source (uri or resource id) and the size to decode to. */
final class ImageRequest2 {
	final Uri uri;
	final int resourceId;
	int targetWidth;
	int targetHeight;
	boolean centerCrop;

	ImageRequest2(Uri uri, int resourceId) {
		this.uri = uri;
		this.resourceId = resourceId;
	}

	boolean hasSize() {
		// Only the width decides: a nonzero width with zero height still counts as sized.
		return targetWidth != 0;
	}

	/** Memory cache key: the source, then the size and crop it is decoded to. */
	String key() {
		// E.g. resource 5 at 100x200 with crop gives "res:5\n100x200\ncenterCrop"; an unsized
		// request ends in "\n0x0".
		return (uri != null ? uri.toString() : "res:" + resourceId) + "\n" + targetWidth + "x" + targetHeight
				+ (centerCrop ? "\ncenterCrop" : "");
	}
}
