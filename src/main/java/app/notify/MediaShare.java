/*
 * Finds or creates shared-storage media entries for saved photos and videos and sends them to
 * other apps. getSaveDirectory picks the folder files are written to, getMediaUri turns a file
 * into a MediaStore content URI, and shareMedia hands that URI to a chooser. On Android Q and
 * later, getMediaUri copies the file's bytes into a new MediaStore row through writeFile. On older
 * versions it only registers the existing path.
 */
package app.notify;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import activity.BaseActivity;

import com.safedk.android.utils.Logger;

import de.elsalia.timewarpscan.R;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;

import session.SessionTracker;

public final class MediaShare {

    /**
     * Lazily filled by getInstance. The class has no instance fields, so its static methods work
     * without it.
     */
    public static MediaShare instance;

    /**
     * Synchronized on the class so that concurrent first calls create only one instance.
     */
    public static synchronized MediaShare getInstance() {
        if (instance == null) {
            instance = new MediaShare();
        }

        return instance;
    }

    /**
     * Returns the folder path with a trailing separator, so callers can append a file name
     * directly.
     */
    public static String getSaveDirectory(final BaseActivity activity) {
        final File mediaStoreDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);

        if (!mediaStoreDirectory.exists())
            mediaStoreDirectory.mkdir();

        File directory = new File(mediaStoreDirectory, "TIME WARP SCAN");

        if (!directory.exists()) {
            // The media scanner is told about the folder only when it is newly created here. A
            // folder that already exists gets no broadcast.
            if (directory.mkdirs()) {
                activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(directory)));
            } else {
                // Fallback on app specific external storage
                directory = activity.getExternalFilesDir("TIME WARP SCAN");
            }
        }

        return directory.toString() + File.separator;
    }

    /**
     * Resolves a file to a MediaStore content URI. An existing row whose DATA column equals the
     * absolute path is reused. Otherwise a new row is inserted if the file exists, and null is
     * returned when the file is missing.
     */
    public static Uri getMediaUri(final ContentResolver contentResolver, final File file) {
        final Uri result;

        // Any absolute path containing the text mp4, in a folder name or elsewhere, is handled as
        // a video. Every other path goes to the image table with a JPEG MIME type.
        if (file.getAbsolutePath().contains("mp4")) {
            final String absolutePath = file.getAbsolutePath();
            final Cursor cursor = contentResolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.MediaColumns._ID},
                    MediaStore.Video.Media.DATA + "=? ",
                    new String[]{absolutePath}, null);
            // moveToFirst is false when no row matches, which sends the code to the insert branch.
            // The cursor is closed on both paths.
            if (cursor != null && cursor.moveToFirst()) {
                final int idsColumnIndex = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID);
                final int id = cursor.getInt(idsColumnIndex);

                cursor.close();

                // Builds the row URI from its id. For example, id 42 gives the video collection
                // URI followed by /42.
                result = Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "" + id);
            } else {
                if (cursor != null) {
                    cursor.close();
                }
                if (file.exists()) {
                    // From Q on, the row is created by display name and by relative path under
                    // DCIM, then filled with the file's bytes. Before Q the row just points at the
                    // existing absolute path.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        final Uri contentUri = MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY);
                        final ContentValues values = new ContentValues();

                        values.put(MediaStore.Video.Media.DISPLAY_NAME, file.getName());
                        values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
                        values.put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/TIME WARP SCAN");
                        // Inserted with IS_PENDING 1. Once the file is written into it, the update
                        // below writes IS_PENDING 0 to the new row.
                        values.put(MediaStore.Video.Media.IS_PENDING, 1);

                        result = contentResolver.insert(contentUri, values);
                        writeFile(contentResolver, file, result);

                        // Cleared so the update writes only IS_PENDING and leaves the other
                        // columns as inserted.
                        values.clear();
                        values.put(MediaStore.Video.Media.IS_PENDING, 0);

                        contentResolver.update(result, values, null, null);
                    } else {
                        final ContentValues values = new ContentValues();
                        values.put(MediaStore.Video.Media.DATA, absolutePath);
                        result = contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
                    }
                } else {
                    result = null;
                }
            }
        } else {
            final String absolutePath = file.getAbsolutePath();
            final Cursor cursor = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.MediaColumns._ID},
                    MediaStore.Images.Media.DATA + "=? ",
                    new String[]{absolutePath}, null);
            if (cursor != null && cursor.moveToFirst()) {
                final int idsColumnIndex = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID);
                final int id = cursor.getInt(idsColumnIndex);

                cursor.close();

                result = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "" + id);
            } else {
                if (cursor != null) {
                    cursor.close();
                }
                if (file.exists()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        final Uri contentUri = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY);
                        final ContentValues contentValues = new ContentValues();

                        contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, file.getName());
                        contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                        contentValues.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/TIME WARP SCAN");
                        contentValues.put(MediaStore.Images.Media.IS_PENDING, 1);

                        result = contentResolver.insert(contentUri, contentValues);
                        writeFile(contentResolver, file, result);

                        contentValues.clear();
                        contentValues.put(MediaStore.Images.Media.IS_PENDING, 0);

                        contentResolver.update(result, contentValues, null, null);
                    } else {
                        final ContentValues values = new ContentValues();
                        values.put(MediaStore.Images.Media.DATA, absolutePath);
                        result = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                    }

                } else {
                    result = null;
                }
            }
        }

        return result;
    }

    /**
     * Copies the file into a row just inserted, which the MediaStore creates empty.
     */
    private static void writeFile(final ContentResolver contentResolver, final File file, final Uri uri) {
        // Try-with-resources closes the stream before the caller clears IS_PENDING, so the row
        // only stops pending after all bytes are written.
        try (OutputStream outputStream = contentResolver.openOutputStream(uri)) {
            Files.copy(file.toPath(), outputStream);
        } catch (IOException e) {
            // Wrapped as unchecked so getMediaUri needs no throws clause. When it is thrown, the
            // caller's update that clears the pending flag is never reached.
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Sends the URI through a system chooser with read permission granted to the receiving app.
     * isVideo only selects the MIME type, video/mp4 or image/jpeg, and the URI itself is not
     * inspected.
     */
    public static void shareMedia(final Context context, final Uri uri, final boolean isVideo) {
        final Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setType((isVideo) ? "video/mp4" : "image/jpeg");

        startActivityLogged(context, Intent.createChooser(intent, context.getString(R.string.chooser_title)));

        // The share is counted once the chooser has been started, whatever the user then picks.
        SessionTracker.Companion.getInstance().onShare();
    }

    /**
     * Writes a fixed log line before starting the activity. A null intent is still logged but not
     * started.
     */
    public static void startActivityLogged(Context context, Intent intent){
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");

        if (intent == null)
            return;

        context.startActivity(intent);
    }
}
