/*
 * Previews a picture chosen by the user and asks for confirmation before uploading. The
 * constructor first injects decoderUtils, then inflates and binds the layout, stores the Uri and
 * the cover flag, and decodes a scaled preview. OK passes the Uri and the flag to the listener and
 * dismisses; Cancel only dismisses.
 */
package com.dalnora.watshood.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalnora.watshood.R;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.utils.DecoderUtils;
import com.dalnora.watshood.view.listeners.menu.ConfirmImageSelectedDialogListener;

import javax.inject.Inject;

public class ConfirmImageSelectedDialog extends Dialog implements View.OnClickListener{

    @BindView(R.id.button_ok)
    TextView btnOk;

    @BindView(R.id.button_cancel)
    TextView btnCancel;

    @BindView(R.id.selected_image)
    ImageView ivSelectedImage;

    /**
     * Filled by the application's component at the start of the constructor, and used only in
     * setupPicture.
     */
    @Inject
    DecoderUtils decoderUtils;

    private ConfirmImageSelectedDialogListener listener;
    private Uri pictureUri;
    /**
     * Not read here. It is passed through to the listener on OK.
     */
    private boolean isCoverPicture;

    public ConfirmImageSelectedDialog(Context context, ConfirmImageSelectedDialogListener listener, Uri pictureUri, boolean isCoverPicture) {
        super(context);
        // Injection has to come before setupPicture, which calls decoderUtils and would otherwise
        // hit a null field.
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        this.listener = listener;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_confirm_select_picture_dialog);
        getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        ButterKnife.bind(this);
        this.pictureUri = pictureUri;
        this.isCoverPicture = isCoverPicture;
        setupListeners();
        setupPicture();

    }

    private void setupListeners() {
        btnOk.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
    }

    private void setupPicture() {
        // If decoding returns null, nothing is set on ivSelectedImage and the dialog still shows
        // with an empty preview.
        Bitmap bitmap = decoderUtils.decodeWithouSize(getContext(), pictureUri);
        if(bitmap != null){
            float bitmapHeight = bitmap.getHeight();
            float bitmapWidth = bitmap.getWidth();
            // Width over height as a float, so 1200x800 gives 1.5. A nonzero height is assumed; a
            // height of 0 would give Infinity or NaN.
            float aspectRatio = bitmapWidth / bitmapHeight;

            // Landscape images are fitted to a fixed width. For a 1200x800 bitmap, aspect 1.5, and
            // a width of 600 px, the height is 600 / 1.5 = 400.
            if(bitmapWidth > bitmapHeight){
                Resources resources = getContext().getResources();
                int editImageSize = (int) resources.getDimension(R.dimen.change_name_dialog_width);
                // The int cast truncates, so 600 / 1.6 = 375.0 but 601 / 1.6 = 375.625 becomes
                // 375.
                double currentHeight = (int) ((double) editImageSize / aspectRatio);
                Bitmap scaledBitmap = decoderUtils.decode(getContext(), bitmap, editImageSize, (int) currentHeight);
                ivSelectedImage.setImageBitmap(scaledBitmap);
            }else {
                Resources resources = getContext().getResources();
                int editImageSize = (int) resources.getDimension(R.dimen.confirm_selected_image_dialog_image_max_height);
                double currentWidth = (int) ((double) editImageSize * aspectRatio);
                Bitmap scaledBitmap = decoderUtils.decode(getContext(), bitmap, (int) currentWidth, editImageSize);
                ivSelectedImage.setImageBitmap(scaledBitmap);
            }
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.button_ok:
                // Passes the original Uri, not the scaled preview bitmap.
                listener.uploadPicture(pictureUri, isCoverPicture);
                dismiss();
                break;
            case R.id.button_cancel:
                dismiss();
                break;
        }
    }
}
