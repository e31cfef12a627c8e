/*
 * Checks MediaShare under Robolectric in three areas. The save directory is a TIME WARP SCAN
 * folder under DCIM, or else under app-specific external storage. getMediaUri maps an existing
 * file to a MediaStore row, and shareMedia opens a share chooser. Results are read back through
 * the application's broadcasts, content resolver and started activities.
 */
package app.notify;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import activity.BaseActivity;

import de.elsalia.timewarpscan.R;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import session.SessionTracker;

@RunWith(RobolectricTestRunner.class)
public class MediaShareTest {

    private final Application application = RuntimeEnvironment.getApplication();

    @Test
    public void saveDirectoryIsTheAppFolderUnderDcimScannedWhenNew() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).create().get();
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "TIME WARP SCAN");

        // The path ends with a separator; this first call also creates the folder and sends
        // exactly one ACTION_MEDIA_SCANNER_SCAN_FILE broadcast with the folder's file Uri.
        assertEquals(folder + File.separator, MediaShare.getSaveDirectory(activity));
        assertTrue(folder.isDirectory());
        List<Intent> broadcasts = shadowOf(application).getBroadcastIntents();
        assertEquals(1, broadcasts.size());
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, broadcasts.get(0).getAction());
        assertEquals(Uri.fromFile(folder), broadcasts.get(0).getData());

        // A second call finds the folder in place and broadcasts nothing more, so the count stays
        // at 1.
        MediaShare.getSaveDirectory(activity);
        assertEquals(1, shadowOf(application).getBroadcastIntents().size());
    }

    @Test
    public void saveDirectoryFallsBackToAppStorageWhenDcimCannotHoldIt() throws Exception {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).create().get();
        File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        // A dangling link: the folder does not exist and cannot be made
        Files.createSymbolicLink(new File(dcim, "TIME WARP SCAN").toPath(), new File(dcim, "gone").toPath());

        // With the DCIM path unusable, the result is getExternalFilesDir for the same folder name,
        // again ending with the separator.
        assertEquals(activity.getExternalFilesDir("TIME WARP SCAN") + File.separator, MediaShare.getSaveDirectory(activity));
    }

    @Test
    public void mediaUriInsertsARowForAnExistingFileAndReusesIt() throws Exception {
        ContentResolver resolver = application.getContentResolver();
        File image = new File(application.getCacheDir(), "scan.jpg");
        // The file must exist, even empty; the missing.jpg case at the end shows that a
        // nonexistent file gives null.
        assertTrue(image.createNewFile());

        Uri inserted = MediaShare.getMediaUri(resolver, image);
        String storedPath;
        try (Cursor row = resolver.query(inserted, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            assertTrue(row.moveToFirst());
            storedPath = row.getString(0);
        }
        // The MIME type follows the extension: .jpg gives image/jpeg here and .mp4 gives video/mp4
        // below.
        assertEquals("image/jpeg", resolver.getType(inserted));
        assertEquals(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, inserted.getLastPathSegment()),
                MediaShare.getMediaUri(resolver, new File(storedPath)));

        File video = new File(application.getCacheDir(), "scan.mp4");
        assertTrue(video.createNewFile());
        assertEquals("video/mp4", resolver.getType(MediaShare.getMediaUri(resolver, video)));

        assertNull(MediaShare.getMediaUri(resolver, new File(application.getCacheDir(), "missing.jpg")));
    }

    @Test
    public void mediaUriWritesTheFileIntoItsNewRowAndPublishesOnlyThatRow() throws Exception {
        ContentResolver resolver = application.getContentResolver();
        for (Uri collection : new Uri[]{MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.Video.Media.EXTERNAL_CONTENT_URI}) {
            boolean video = collection.equals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
            // A pending draft inserted directly into the same collection must keep IS_PENDING 1,
            // showing that MediaShare clears the flag on its own row only.
            ContentValues draft = new ContentValues();
            draft.put(MediaStore.MediaColumns.DISPLAY_NAME, video ? "draft.mp4" : "draft.jpg");
            draft.put(MediaStore.MediaColumns.IS_PENDING, 1);
            Uri other = resolver.insert(collection, draft);
            File file = new File(application.getCacheDir(), video ? "scan.mp4" : "scan.jpg");
            // The file's bytes are its own name, e.g. the 8 bytes of scan.jpg.
            byte[] content = file.getName().getBytes();
            Files.write(file.toPath(), content);

            Uri uri = MediaShare.getMediaUri(resolver, file);

            // Reading the returned row yields the same bytes, so getMediaUri copies the file's
            // content into the row it creates.
            try (InputStream stored = resolver.openInputStream(uri)) {
                assertArrayEquals(content, stored.readAllBytes());
            }
            assertEquals(0, isPending(resolver, uri));
            assertEquals(1, isPending(resolver, other));
        }
    }

    /**
     * Reads IS_PENDING of the one row at uri, failing the test when the query finds no row.
     */
    private static int isPending(ContentResolver resolver, Uri uri) {
        try (Cursor row = resolver.query(uri, new String[]{MediaStore.MediaColumns.IS_PENDING}, null, null, null)) {
            assertTrue(row.moveToFirst());
            return row.getInt(0);
        }
    }

    @Test
    public void shareMediaOpensAChooserAndRecordsTheShare() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).create().get();
        Uri uri = Uri.parse("content://media/external/video/media/3");
        // The count is read first and compared after, so shares recorded earlier in the process
        // don't affect the result.
        int shares = SessionTracker.Companion.getInstance().getShareCount();

        MediaShare.shareMedia(activity, uri, true);

        // getNextStartedActivity returns the intent the activity started: the chooser wrapping the
        // send intent.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(application.getString(R.string.chooser_title), chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // With the third argument true, the send intent is typed video/mp4.
        assertEquals("video/mp4", send.getType());
        assertEquals(uri, send.getParcelableExtra(Intent.EXTRA_STREAM));
        // The read-grant flag must be set, or the receiving app could not open the content Uri.
        assertNotEquals(0, send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
        assertEquals(shares + 1, SessionTracker.Companion.getInstance().getShareCount());
    }
}
