/*
 * Helpers for files and images on Android: size checks and human-readable sizes, copying a content
 * Uri into a temp file named like the source, opening a file in another app through a FileProvider
 * Uri, and writing bitmaps out as JPEG. copyUriToTempFile uses getFileName to get the name and
 * renameFile to give the temp file that name. compressImageToCache first reads only the image
 * bounds to pick a sample size, then decodes and lowers JPEG quality until the output fits a size
 * limit. The methods keep no state between calls.
 */
package ir.normevia.idpay.view.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.ApplicationC;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;

public class FileUtil
{

	/**
	 * True when the file is at least mb mebibytes; for mb = 2 the threshold is 2 * 1024 * 1024 =
	 * 2097152 bytes. A missing file reports length 0, so it never passes for a positive mb.
	 */
	public static boolean isLargerThanMb(File file, int mb) {
		String fileSize = Long.valueOf(file.length()).toString();
		long fileSizeInMb = Long.parseLong(fileSize);
		return fileSizeInMb >= 1024 * 1024 * mb;
	}

	/**
	 * Picks the largest binary unit the size strictly exceeds and prints two decimals; because the
	 * tests use >, exactly 1024 bytes gives "1024.00 Bytes" while 1536 gives "1.50 KB". Digits and
	 * separators follow the default locale.
	 */
	public static String formatFileSize(long fileSize) {

		double sizeKb = 1024.0;
		double sizeMb = sizeKb * sizeKb;
		double sizeGb = sizeMb * sizeKb;
		double sizeTb = sizeGb * sizeKb;

		DecimalFormat dec = new DecimalFormat("0.00");
		if (fileSize > sizeTb) {
			return dec.format(fileSize / sizeTb) + " TB";
		} else if (fileSize > sizeGb) {
			return dec.format(fileSize / sizeGb) + " GB";
		} else if (fileSize > sizeMb) {
			return dec.format(fileSize / sizeMb) + " MB";
		} else if (fileSize > sizeKb) {
			return dec.format(fileSize / sizeKb) + " KB";
		} else {
			return dec.format(fileSize) + " Bytes";
		}
	}

	/**
	 * Copies the Uri's content into a temp file named after the source display name and marked for
	 * deletion when the VM exits. Returns null when the name without its extension is shorter than
	 * three characters, since File.createTempFile rejects shorter prefixes.
	 */
	public static File copyUriToTempFile(Context context, Uri uri) throws IOException
	{

		InputStream inputStream = context.getContentResolver().openInputStream(uri);
		File tempFile = null;
		try
		{
			String fileName = new File(getFileName(context, uri)).getName();
			String name;
			String extension;
			// Splits at the last dot, so "photo.tar.gz" gives name "photo.tar" and extension
			// ".gz"; a name with no dot gets an empty extension.
			int lastDotIndex = fileName.lastIndexOf(".");
			if (lastDotIndex != -1)
			{
				name = fileName.substring(0, lastDotIndex);
				extension = fileName.substring(lastDotIndex);
			}
			else
			{
				name = fileName;
				extension = "";
			}

			String[] fileNames = new String[2];
			fileNames[0] = name;
			fileNames[1] = extension;

			if (fileNames[0] == null || fileNames[0].length() < 3)
			{
				if (inputStream != null)
					inputStream.close();
				return null;
			}
			// createTempFile adds a random part to the name. renameFile then moves the file to the
			// exact original name in the same temp directory and replaces any file already there,
			// so two sources with the same name share one path.
			tempFile = File.createTempFile(fileNames[0], fileNames[1]);

			tempFile = renameFile(tempFile, fileName);
			tempFile.deleteOnExit();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		// If the naming step threw before createTempFile returned, tempFile is still null and no
		// copy happens.
		if (tempFile != null)
		{
			FileOutputStream outputStream = null;
			try
			{
				outputStream = new FileOutputStream(tempFile);
			}
			catch (FileNotFoundException e)
			{
				e.printStackTrace();
			}
			if (inputStream != null && outputStream != null)
			{
				byte[] buffer = new byte[4 * 1024]; // or other buffer size
				int read;
				// Reads until read returns -1 at end of stream and writes only the bytes actually
				// read in each chunk.
				while ((read = inputStream.read(buffer)) != -1)
				{
					outputStream.write(buffer, 0, read);
				}
				inputStream.close();
			}

			if (outputStream != null)
				outputStream.close();
		}
		return tempFile;

	}

	/**
	 * Silences the lint warning that getColumnIndex can return -1 when the column is missing.
	 */
	@SuppressLint("Range")
	public static String getFileName(Context context, final Uri uri)
	{
		String fileName = null;
		// For content Uris the name comes from the DISPLAY_NAME column of the first row. A failing
		// query is printed and falls through to the path fallback below.
		if (uri.getScheme().equals("content"))
		{
			Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
			try
			{
				if (cursor != null && cursor.moveToFirst())
				{
					fileName = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME));
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			finally
			{
				if (cursor != null)
					cursor.close();
			}
		}
		// Fallback: the last segment of the Uri path, so "/storage/x/report.pdf" gives
		// "report.pdf". A path with no separator is returned whole.
		if (fileName == null)
		{
			fileName = uri.getPath();
			int cut = fileName.lastIndexOf(File.separator);
			if (cut != -1)
			{
				fileName = fileName.substring(cut + 1);
			}
		}
		return fileName;
	}

	/**
	 * Opens the file in whatever app handles ACTION_VIEW for its MIME type. getUriForFile sits
	 * outside the try, so an authority that matches no declared FileProvider throws
	 * IllegalArgumentException to the caller.
	 */
	public static void openFile(Activity activity, File file)
	{

		Intent intent = new Intent();
		intent.setAction(android.content.Intent.ACTION_VIEW);
		String authority = activity.getApplicationContext().getPackageName() + ".provider";
		Uri uri = FileProvider.getUriForFile(activity, authority, file);

		try
		{

			// The MIME type is guessed from the Uri's extension. An unknown extension leaves mime
			// null, so the intent carries only the Uri.
			String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
			String mime = null;
			if (extension != null)
			{
				mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
			}
			intent.setDataAndType(uri, mime);
			// The read grant lets the receiving app open the provider Uri.
			intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			intent.setAction(android.content.Intent.ACTION_VIEW);
			activity.startActivity(intent);
		}
		catch (Exception e)
		{
			// On any failure, such as no app able to handle the intent, the MIME type is
			// recomputed and shown in the not_found_app snackbar message.
			String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
			String mime = null;
			if (extension != null)
			{
				mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
			}
			ApplicationC.showSnackbar(activity, null, String.format(activity.getString(R.string.not_found_app), mime));
		}


	}


	/**
	 * Moves the file to newName in the same directory and returns the target path whether or not
	 * the rename succeeded. An existing file with that name is deleted first. When the target
	 * equals the source, nothing is done.
	 */
	public static File renameFile(File file, String newName)
	{
		File newFile = new File(file.getParent(), newName);
		if (!newFile.equals(file))
		{
			if (newFile.exists() && newFile.delete())
			{
				Log.d("FileUtil", "Delete old " + newName + " file");
			}
			if (file.renameTo(newFile))
			{
				Log.d("FileUtil", "Rename file to " + newName);
			}
		}
		return newFile;
	}

	/**
	 * Writes a JPEG copy of the image at path to cacheDir + name and returns that file. name is
	 * appended directly to the cache path string, so it needs a leading separator to land inside
	 * the directory.
	 */
	public static File compressImageToCache(Context context, String path, String name) {

		BitmapFactory.Options options = new BitmapFactory.Options();

		// first decode image dimensions only, without creating the bitmap in memory
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);

		// get image original height
		int photoHeight = options.outHeight;

		// get image original width
		int photoWidth = options.outWidth;

		Log.d("MemoryInformation", "image height: " + photoHeight + "---image width: " + photoWidth);

		int scaleFactor = 1;
		// Example: for 4000 x 3000 the halves are 2000 and 1500. Factor 1 passes because both are
		// above 800; factor 2 gives 1000 and 750, which stops the loop, so the image is decoded at
		// 2000 x 1500. Images no larger than 800 on either side keep factor 1.
		if (photoHeight > 800 || photoWidth > 800) {
			// calculate height and width ratios
			final int heightRatio = photoHeight / 2;
			final int widthRatio = photoWidth / 2;
			// choose the smallest ratio as inSampleSize value, this will guarantee
			// a final image with both dimensions larger than or equal to the
			// requested height and width.
			while ((heightRatio / scaleFactor) > 800 && (widthRatio / scaleFactor) > 800) {
				scaleFactor *= 2;
			}
		}

		Log.d("MemoryInformation", "inSampleSize: " + scaleFactor);

		// set inSampleSize value allows to subsample the image to save memory
		options.inSampleSize = scaleFactor;
		options.inJustDecodeBounds = false;
		options.inPreferredConfig = Bitmap.Config.ARGB_8888;

		// decode bitmap with inSampleSize filter
		Bitmap bmp = BitmapFactory.decodeFile(path, options);


		int compress = 100;

		// lower the JPEG quality until the compressed size is below 700 kb
		int file_size = 0;
		// Each pass compresses the whole bitmap in memory at the current quality, then lowers
		// quality by 5. The loop stops once the output is under 716800 bytes (700 KB). Because
		// quality drops after measuring, the final write uses 5 less than the passing quality: if
		// 100 already gives 600 KB, the file is written at 95.
		do {
			ByteArrayOutputStream stream = new ByteArrayOutputStream();
			Log.d("rrr", "Quality: " + compress);
			bmp.compress(Bitmap.CompressFormat.JPEG, compress, stream);
			byte[] byteArray = stream.toByteArray();

			file_size = byteArray.length;
			compress = compress - 5;
			Log.d("rrr", "Size: " + file_size / 1024 + " kb");
		} while (file_size >= 100 * 7168);

		try {
			Log.d("rrr", "cacheDir: " + context.getCacheDir());
			// Write errors are swallowed, and the File is returned even if nothing was written.
			FileOutputStream out = new FileOutputStream(context.getCacheDir() + name);
			bmp.compress(Bitmap.CompressFormat.JPEG, compress, out);
			out.flush();
			out.close();

		} catch (Exception e) {


		}

		return new File(context.getCacheDir() + name);
	}

	/**
	 * Saves b as JPEG at quality 90 to path+dir/x+ext, creating folders and replacing an existing
	 * file. ext only names the file; the output is always JPEG. Returns null when writing fails.
	 */
	public static File saveBitmap(Bitmap b, String x, String path, String dir, String ext) {

		File folder = new File(path+dir);
		folder.mkdirs();

		String fileName = x + ext;
		File dest = new File(folder, fileName);

		if (dest.exists())
			dest.delete();
		try {
			FileOutputStream out = new FileOutputStream(dest);
			b.compress(Bitmap.CompressFormat.JPEG, 90, out);
			out.flush();
			out.close();
			return dest;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}


}
