/*
 * Opens a contact's photo as a stream through ContactsContract, passing true to prefer the
 * high-resolution image when one is stored.
 */
package app.lockscreen;

import android.annotation.TargetApi;
import android.content.ContentResolver;
import android.net.Uri;
import android.os.Build;

import java.io.InputStream;

@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
class ContactPhotoLoader {
    /* package */ 
	static InputStream openContactPhoto(ContentResolver resolver, Uri photoUri) {
		return android.provider.ContactsContract.Contacts.openContactPhotoInputStream(resolver, photoUri, true);
	}
}
