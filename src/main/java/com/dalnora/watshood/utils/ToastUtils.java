/*
 * Shows snackbar and toast messages and builds share intents for feed posts, events and locations.
 * On API 22 and later, each share goes to the system chooser with a one-shot broadcast
 * PendingIntent, so the matching receiver hears which target was picked. Earlier versions lack
 * that chooser overload and instead show the app's own options dialog with the intent. Feed
 * intents come back through the ShareIntent callback, because photo posts first decode and rewrite
 * their pictures on a background thread. Event and location intents are built synchronously.
 */
package com.dalnora.watshood.utils;

import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.dalnora.watshood.R;
import com.dalnora.watshood.enums.PostMediaType;
import com.dalnora.watshood.model.FeedDetailItem;
import com.dalnora.watshood.model.LocationItem;
import com.dalnora.watshood.model.NotificationListItem;
import com.dalnora.watshood.model.UpcomingEventItem;
import com.dalnora.watshood.receiver.EventShareBroadCastReceiver;
import com.dalnora.watshood.receiver.FeedShareBroadCastReceiver;
import com.dalnora.watshood.receiver.LocationShareBroadCastReceiver;
import com.dalnora.watshood.view.dialog.ShareEventWithOptionsDialog;
import com.dalnora.watshood.view.dialog.ShareFeedWithOptionsDialog;
import com.dalnora.watshood.view.dialog.ShareLocationWithOptionsDialog;
import com.dalnora.watshood.view.listeners.feeds.FeedLocationDialogListener;
import com.dalnora.watshood.view.listeners.menu.EventShareDialogListener;
import com.google.android.material.snackbar.Snackbar;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class ToastUtils {
	/**
	 * Share texts append an item id to one of these prefixes, so feed 42 is shared as
	 * BASE_URL_FEED followed by 42.
	 */
	public static String BASE_URL_FEED = "https://share.example/app/?source=Android&feedId=";
	public static String BASE_URL_EVENT = "https://share.example/app/?source=Android&eventId=";
	public static String BASE_URL_ESTABLISHMENT = "https://share.example/app/?source=Android&establishmentId=";


	public ToastUtils() {
	}

	/**
	 * Snackbar.make searches upward from view for a suitable parent and throws if none is found,
	 * so view must be attached to a layout.
	 */
	public void showErrorToast(View view, String message) {
		Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG);
		snackbar.getView().setBackgroundColor(ContextCompat.getColor(view.getContext(), android.R.color.holo_red_dark));
		snackbar.show();
	}

	/**
	 * feedCreated is the message text; this snackbar differs from the error one only by its black
	 * background.
	 */
	public void showSuccessToast(View view, String feedCreated) {
		Snackbar snackbar = Snackbar.make(view, feedCreated, Snackbar.LENGTH_LONG);
		snackbar.getView().setBackgroundColor(ContextCompat.getColor(view.getContext(), android.R.color.black));
		snackbar.show();
	}

	public void showToast(Context context, String message) {
		Toast.makeText(context, message, Toast.LENGTH_LONG).show();
	}

	public void shareFeedDetailItem(Context context, FeedDetailItem feedDetailItem, Class shareReceiverClass) {
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
			// The dialog gets the finished intent, including any photo attachments, only once
			// getShareIntent's callback fires.
			getShareIntent(context, feedDetailItem, shareIntent -> {
						ShareFeedWithOptionsDialog shareFeedWithOptionsDialog = new ShareFeedWithOptionsDialog(context, feedDetailItem, shareIntent);
						shareFeedWithOptionsDialog.show();
					}

			);
		} else

		{
			showShareIntentWithListener(context, feedDetailItem, shareReceiverClass);
		}
	}

	public void shareEventDetailItem(Context context, UpcomingEventItem upcomingEventItem, EventShareDialogListener eventShareDialogListener, Class shareReceiverClass) {
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
						// Events need no callback, so the dialog is built and shown at once with
						// the synchronously built intent.
						ShareEventWithOptionsDialog shareEventWithOptionsDialog = new ShareEventWithOptionsDialog(context, upcomingEventItem, getShareIntent(upcomingEventItem), eventShareDialogListener);
						shareEventWithOptionsDialog.show();
		} else

		{
			showShareIntentWithListener(context, upcomingEventItem, shareReceiverClass);
		}
	}

	private void showShareIntentWithListener(Context context, FeedDetailItem feedDetailItem, Class shareReceiverClass) {
		getShareIntent(context, feedDetailItem, shareIntent -> {
					shareIntent.putExtra(Intent.EXTRA_TEXT, shareIntent.getStringExtra(Intent.EXTRA_TEXT) + "\n\n" + context.getString(R.string.download_links));
					// The chooser fires this one-shot broadcast to FeedShareBroadCastReceiver once
					// the user picks a target. Request code 0 is also used by the event and
					// location shares, whose PendingIntents still differ by receiver class.
					context.startActivity(Intent.createChooser(shareIntent, "Share via...", PendingIntent.getBroadcast(context, 0, new Intent(context, FeedShareBroadCastReceiver.class), PendingIntent.FLAG_ONE_SHOT).getIntentSender()));
				}
		);
	}

	private void showShareIntentWithListener(Context context, UpcomingEventItem upcomingEventItem, Class shareReceiverClass) {
		Intent getShareIntent = getShareIntent(upcomingEventItem);

		// The EXTRA_TEXT from getShareIntent is extended with the event link and the
		// download-links text, each separated by a blank line.
		getShareIntent.putExtra(Intent.EXTRA_TEXT, getShareIntent.getStringExtra(Intent.EXTRA_TEXT) + "\n\n" + BASE_URL_EVENT + upcomingEventItem.getId() + "\n\n" + context.getString(R.string.download_links));
		context.startActivity(Intent.createChooser(getShareIntent, "Share via...", PendingIntent.getBroadcast(context, 0, new Intent(context, EventShareBroadCastReceiver.class), PendingIntent.FLAG_ONE_SHOT).getIntentSender()));
	}

	/**
	 * The result is delivered through the callback. For photos it arrives asynchronously, or never
	 * when the picture list is empty or null.
	 */
	private void getShareIntent(Context context, FeedDetailItem feedDetailItem, ShareIntent shareIntentunused) {
		// Every path starts from a text/plain ACTION_SEND intent whose text is the description,
		// two newlines, then the feed link; photo handling may add streams.
		Intent shareIntent = new Intent();

		shareIntent.setType("text/plain");
		shareIntent.putExtra(Intent.EXTRA_TEXT, feedDetailItem.getDescription() + "\n\n" + BASE_URL_FEED + feedDetailItem.getId());
		shareIntent.setAction(Intent.ACTION_SEND);

		if (feedDetailItem.getPostType() == PostMediaType.PHOTO) {
			// Only photo posts get this flag, and it is set before any picture work, so the error
			// path also carries it.
			shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);

			if (feedDetailItem.getPictures() != null && feedDetailItem.getPictures().size() > 0) {

				// Pictures are decoded and written to files off the main thread
				Observable.fromIterable(feedDetailItem.getPictures()).take(1).subscribeOn(Schedulers.newThread()).subscribe(
						picture -> {

							// Only the first picture is emitted; the loop below writes every
							// picture once and then invokes the callback on this branch.
							if (feedDetailItem.getPictures().size() > 1) {
								ArrayList<Uri> imageUris = new ArrayList<>();
								ImageUtils imageUtils = new ImageUtils();
								for (String picturePath : feedDetailItem.getPictures()) {
									if (picturePath != null) {
										// Each picture is decoded to a Bitmap and written to a new
										// file by ImageUtils, and the returned Uri becomes one
										// stream entry.
										Bitmap bitmap = imageUtils.getBitmapImageFromUri(context, Uri.parse(picturePath));
										Uri filepath = imageUtils.writeBitmapIntoFile(context, bitmap);


										imageUris.add(filepath);
									}
								}
								shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUris);
								shareIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
								// The callback runs on the thread from Schedulers.newThread. Null
								// paths are skipped, so three paths with one null yield two
								// streams.
								shareIntentunused.shareIntentSuccess(shareIntent);
							} else {
								ImageUtils imageUtils = new ImageUtils();
								String picturePath = feedDetailItem.getPictures().get(0);
								Uri filePathTosave = null;
								if (picturePath != null) {
									Bitmap bitmap = imageUtils.getBitmapImageFromUri(context, Uri.parse(picturePath));

									filePathTosave = imageUtils.writeBitmapIntoFile(context, bitmap);


								}
								// A null single path leaves EXTRA_STREAM set to null while the
								// action stays ACTION_SEND.
								shareIntent.putExtra(Intent.EXTRA_STREAM, filePathTosave);
								shareIntent.setAction(Intent.ACTION_SEND);
								shareIntentunused.shareIntentSuccess(shareIntent);
							}

						}, throwable -> {

							throwable.printStackTrace();
							// Any failure, including one thrown inside the handler above while
							// decoding or writing, still delivers the intent with whatever extras
							// were set before it, so sharing falls back to text.
							shareIntentunused.shareIntentSuccess(shareIntent);
						}
				);
			}
		} else if (feedDetailItem.getPostType() == PostMediaType.VIDEO) {
			String videoContent = feedDetailItem.getDescription() + "\n";
			if (feedDetailItem.getVideos() != null && feedDetailItem.getVideos().size() > 0) {
				if (feedDetailItem.getVideos().size() > 1) {
					ArrayList<Uri> videoUris = new ArrayList<>();
					for (String videoPath : feedDetailItem.getVideos()) {
						videoContent+="\n"+ videoPath;
					}
					shareIntent.setType("text/plain");
					shareIntent.setAction(Intent.ACTION_SEND);
				} else {
					String videoPath = feedDetailItem.getVideos().get(0);
					shareIntent.setType("text/plain");
					shareIntent.setAction(Intent.ACTION_SEND);
				}
			}
			// For video posts the callback runs synchronously on the caller's thread with the
			// text-only intent.
			shareIntentunused.shareIntentSuccess(shareIntent);
		} else {
			shareIntentunused.shareIntentSuccess(shareIntent);
		}
	}

	private Intent getShareIntent(UpcomingEventItem upcomingEventItem) {
		Intent shareIntent = new Intent();

		shareIntent.setType("text/plain");


		// EXTRA_TITLE carries the prefixed title, and EXTRA_TEXT repeats it before the description
		// and event link, each part separated by a blank line.
		shareIntent.putExtra(Intent.EXTRA_TITLE, "Upcoming Event: " + upcomingEventItem.getTitle());
		shareIntent.putExtra(Intent.EXTRA_TEXT, "Upcoming Event: " + upcomingEventItem.getTitle() + "\n\n" + upcomingEventItem.getDescription() + "\n\n" + BASE_URL_EVENT + upcomingEventItem.getId());
		shareIntent.setAction(Intent.ACTION_SEND);
		return shareIntent;
	}

	public void shareLocationItem(Context context, LocationItem locationItem, Class shareReceiverClass, FeedLocationDialogListener feedLocationDialogListener) {
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
			ShareLocationWithOptionsDialog shareLocationWithOptionsDialog = new ShareLocationWithOptionsDialog(context, locationItem, getShareIntent(locationItem), feedLocationDialogListener);
			shareLocationWithOptionsDialog.show();
		} else

		{
			showShareIntentWithListener(context, locationItem, shareReceiverClass);
		}
	}

	public Dialog showAdminNotificationDialog(Context context, NotificationListItem notificationListItem) {
		// The dialog is only created, not shown; callers must call show() on the returned Dialog,
		// and its OK button just dismisses it.
		return new AlertDialog.Builder(context)
				.setTitle(R.string.admin_title)
				.setMessage(notificationListItem.getMessage())
				.setPositiveButton(R.string.location_popup_ok, (DialogInterface.OnClickListener) (dialog, which) -> {
					dialog.dismiss();
				}).create();
	}

	private void showShareIntentWithListener(Context context, LocationItem locationItem, Class shareReceiverClass) {
		// Unlike the feed and event shares, the location text is sent unchanged, with no
		// download-links text added.
		context.startActivity(Intent.createChooser(getShareIntent(locationItem), "Share via...", PendingIntent.getBroadcast(context, 0, new Intent(context, LocationShareBroadCastReceiver.class), PendingIntent.FLAG_ONE_SHOT).getIntentSender()));
	}

	private Intent getShareIntent(LocationItem locationItem) {
		Intent shareIntent = new Intent();

		shareIntent.setType("text/plain");


		// For latitude 51.5 and longitude -0.1 the text ends " Latitude: 51.5, Longitude: -0.1"; a
		// null address appears as the word null.
		shareIntent.putExtra(Intent.EXTRA_TEXT, locationItem.getAddress() + " Latitude: " + locationItem.getLatitude() + ", Longitude: " + locationItem.getLongitude());
		shareIntent.setAction(Intent.ACTION_SEND);
		return shareIntent;
	}

	/**
	 * getShareIntent hands back the feed intent through this callback, possibly from a background
	 * thread.
	 */
	private interface ShareIntent {
		void shareIntentSuccess(Intent shareIntent);
	}
}
