/*
 * Lets the user pick a group image from the gallery or take one with a camera app, then crops it
 * to 4:3 and hands it to the activity as base64. A tap on the image container checks the camera
 * and storage permissions and opens a chooser, which includes camera apps only when both
 * permissions are granted. Camera apps write into a file created beforehand, and its path is kept
 * in fullSizeImagePath and saved across recreation, because the camera result may carry no Uri.
 * onActivityResult starts the crop for the chosen image, and the crop result then goes to
 * handleCrop, which checks the size, fixes the EXIF rotation, shows the bitmap and passes it on.
 * presetData only stores the existing image, which is shown on the next onViewCreated.
 */
package com.tickaroo.kickertippspiel.tipgroup.found.fragments;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.soundcloud.android.crop.Crop;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.tickaroo.kickerlib.core.fragment.KikBaseFragment;
import com.tickaroo.kickerlib.core.model.tippspiel.KikTipGroupWrapper;
import com.tickaroo.kickerlib.utils.KikStringUtils;
import com.tickaroo.kickertippspiel.R;
import com.tickaroo.kickertippspiel.tipgroup.found.TipFoundGroupWizardActivity;
import com.tickaroo.kickertippspiel.utils.FileUtils;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import rx.functions.Action1;

public class TipFoundGroupWizardImageFragment extends KikBaseFragment implements TipFoundGroupWizardActivity.TipFoundGroupWizardActivityListener {

    /**
     * Tells the chooser result apart from the crop result, which arrives with Crop.REQUEST_CROP,
     * in onActivityResult.
     */
    private static final int CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE = 100;
    private static final String KEY_FULL_SIZE_IMAGE_PATH = "fullSizeImagePath";

    private ImageView groupImageView;
    private TextView uploadLabel;

    // Hold temporarily for creating bitmap
    private String fullSizeImagePath;
    /**
     * Holds the preset base64 image until the view exists to show it.
     */
    private String imageString;

    @Override
    protected int getLayout() {
        return R.layout.fragment_found_group_wizard_image;
    }

    /**
     * Restores the camera target path if the fragment was recreated while the camera app was open.
     * Without it, the fallback in onActivityResult would build a File from null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            fullSizeImagePath = savedInstanceState.getString(KEY_FULL_SIZE_IMAGE_PATH);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_FULL_SIZE_IMAGE_PATH, fullSizeImagePath);
    }

    @Override
    public void onViewCreated(View itemContentView, Bundle savedInstanceState) {
        super.onViewCreated(itemContentView, savedInstanceState);

        groupImageView = (ImageView) itemContentView.findViewById(R.id.tip_group_found_wizard_image_group_image);
        uploadLabel = (TextView) itemContentView.findViewById(R.id.tip_group_found_wizard_image_upload_label);
        // The whole container reacts to taps, not only the image view.
        itemContentView.findViewById(R.id.tip_group_found_wizard_image_container).setOnClickListener(new OnImageClickListener());

        // The stored image is decoded once and then cleared, so a later view creation does not
        // decode it again.
        if (KikStringUtils.isNotEmpty(imageString)) {
            groupImageView.setImageBitmap(FileUtils.decodeBase64(imageString));
            uploadLabel.setText(getText(R.string.tip_group_found_wizard_image_changed));

            // Reset
            imageString = null;
        }

    }

    /**
     * Nothing to do here, because handleCrop already passes the image to the activity as soon as a
     * crop succeeds.
     */
    @Override
    public void onContinued() {

    }

    private class OnImageClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {

            // The camera needs both permissions. If either one is missing, both are requested
            // together, and the single Boolean from the request decides whether camera entries are
            // offered.
            RxPermissions rxPermissions = RxPermissions.getInstance(getContext());

            // Check for permission
            if (rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE) && rxPermissions.isGranted(Manifest.permission.CAMERA)) {
                createIntentChooser(true);
            } else {

                // Ask for permissions
                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA).subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean isGranted) {

                        // A refusal still opens the chooser, but with the gallery only.
                        if (!isGranted) {
                            // Let the user know why this permission is necessary
                            Toast.makeText(getActivity(), "Um ein Foto mit der Kamera aufnehmen und als Tippgruppenbild setzen zu können müssen die Berechtigungen " +
                                    "zum Zugriff auf die Kamera und Dateien aktiv sein!", Toast.LENGTH_LONG).show();
                            // Just don't take a picture
                            createIntentChooser(false);
                        } else {
                            // Got all permissions, take the picture
                            createIntentChooser(true);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On an error the exception is only printed, and no chooser opens.
                        throwable.printStackTrace();
                    }
                });
            }

        }

        /**
         * The gallery pick is the chooser's main intent. Each activity that can handle image
         * capture gets its own explicit intent, and all of them write to the same file. These are
         * added as EXTRA_INITIAL_INTENTS so they appear next to the gallery apps. If the file
         * cannot be created, the IOException is printed and only the gallery is offered.
         */
        private void createIntentChooser(boolean registerCameraIntent) {

            // Create an intent chooser for the image for user selection
            // Camera-Intent
            final List<Intent> cameraIntents = new ArrayList<Intent>();

            // Gallery intent
            final Intent galleryIntent = new Intent(Intent.ACTION_PICK);
            galleryIntent.setType("image/*");

            if (registerCameraIntent) {
                // Try to add camera capture
                try {
                    // Creating the file also stores its path in fullSizeImagePath, which is why it
                    // must happen before any camera intent is started.
                    File imageFile = createImageFile();

                    final Intent captureIntent = new Intent(
                            MediaStore.ACTION_IMAGE_CAPTURE);

                    captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(imageFile));
                    PackageManager packageManager = getActivity().getPackageManager();
                    // An empty result means no camera app is installed, and the chooser then lists
                    // only gallery apps.
                    List<ResolveInfo> listCam = packageManager.queryIntentActivities(captureIntent, 0);
                    if (!listCam.isEmpty()) {
                        for (ResolveInfo res : listCam) {
                            final String packageName = res.activityInfo.packageName;
                            final Intent intent = new Intent(
                                    MediaStore.ACTION_IMAGE_CAPTURE);
                            intent.putExtra(MediaStore.EXTRA_OUTPUT,
                                    Uri.fromFile(imageFile));
                            intent.setComponent(new ComponentName(
                                    res.activityInfo.packageName, res.activityInfo.name));
                            intent.setPackage(packageName);
                            cameraIntents.add(intent);
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            final Intent chooserIntent = Intent.createChooser(
                    galleryIntent, "Pick or take an image");

            if (cameraIntents.size() > 0)
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS,
                        cameraIntents.toArray(new Parcelable[]{}));

            // Started from the fragment, so the result comes back to this fragment's
            // onActivityResult with the request code above.
            startActivityForResult(chooserIntent, CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }

    /**
     * The target file has a fixed name in the cache directory, so each crop overwrites the
     * previous one. The crop is started through the activity with a 4:3 aspect ratio.
     */
    private void beginCrop(Uri source) {

        Uri destination = Uri.fromFile(new File(getActivity().getCacheDir(), "cropped"));
        Crop.of(source, destination).withAspect(4, 3).start(getActivity());

    }

    /**
     * Only RESULT_OK and Crop.RESULT_ERROR are handled; any other result code, such as a cancelled
     * crop, leaves the current image and label unchanged.
     */
    private void handleCrop(int resultCode, Intent result) {
        if (resultCode == Activity.RESULT_OK) {
            Uri croppedUri = Crop.getOutput(result);
            File f = new File(croppedUri.getEncodedPath());
            long filesize = f.length();// bytes
            // 10485760 is 10 × 1024 × 1024 bytes. The comparison uses >=, so a file of exactly
            // that size is rejected as well.
            if (filesize >= 10485760) {
                Toast.makeText(getActivity(), "Dein Bild darf max. 10 MB groß sein!", Toast.LENGTH_SHORT).show();
            } else {
                Bitmap croppedImage = BitmapFactory.decodeFile(croppedUri.getEncodedPath());

                Matrix m = new Matrix();
                // The angle comes from the cropped file's EXIF data. An angle of 0 leaves the
                // matrix as identity, and the bitmap is copied unrotated.
                m.postRotate(getImageOrientation(croppedUri.getEncodedPath()));

                // The full width and height are kept. With a 90° or 270° angle the result swaps
                // them, e.g. 400×300 becomes 300×400, and filtering is on for the rotation.
                Bitmap rotatedBitmap = Bitmap.createBitmap(croppedImage, 0, 0, croppedImage.getWidth(), croppedImage.getHeight(),
                        m, true);

                // On failure the method returns before updating the label or the activity, so the
                // previous image stays in effect.
                if (rotatedBitmap != null) {
                    groupImageView.setImageBitmap(rotatedBitmap);
                    groupImageView.invalidate();
                } else {
                    Toast.makeText(getActivity(), "Etwas ist schief gelaufen. Bitte versuchen Sie es noch einmal", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The label and the activity's image are updated only once a rotated bitmap is
                // displayed.
                uploadLabel.setText(getText(R.string.tip_group_found_wizard_image_changed));

                // Convert cropped image to base64
                ((TipFoundGroupWizardActivity) getActivity()).setImage(FileUtils.encodeToBase64(rotatedBitmap));
            }

        } else if (resultCode == Crop.RESULT_ERROR) {
            Toast.makeText(getActivity(), Crop.getError(result).getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Maps the EXIF orientation tag to a clockwise angle: ROTATE_90 gives 90, ROTATE_180 gives 180
     * and ROTATE_270 gives 270. A missing tag, any other value such as a flip, or an IOException
     * gives 0.
     */
    public int getImageOrientation(String path) {
        int rotate = 0;
        try {
            File imageFile = new File(path);
            ExifInterface exif = new ExifInterface(
                    imageFile.getAbsolutePath());
            int orientation = exif.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);

            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotate = 270;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotate = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotate = 90;
                    break;
            }

        } catch (IOException e) {
            e.printStackTrace();
        }

        return rotate;
    }

    /**
     * createTempFile puts random characters between the "PNG_<timestamp>_" prefix and ".png", so
     * two shots in the same second still get different names. The file goes into the public
     * Pictures directory, and the method throws IOException if it cannot be created there.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.GERMANY).format(new Date());
        String imageFileName = "PNG_" + timeStamp + "_";
        File storageDir = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".png",         /* suffix */
                storageDir      /* directory */
        );
        fullSizeImagePath = image.getAbsolutePath();
        return image;
    }

    /**
     * A camera app that wrote to EXTRA_OUTPUT may return no intent or no Uri. In that case the
     * saved fullSizeImagePath is cropped, while a gallery pick supplies its Uri in data. A crop
     * result is passed on to handleCrop whatever its result code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Begin cropping
        if (requestCode == CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            if (data == null || data.getData() == null) {
                beginCrop(Uri.fromFile(new File(fullSizeImagePath)));
            } else {
                beginCrop(data.getData());
            }
            // Handle cropped image
        } else if (requestCode == Crop.REQUEST_CROP) {
            handleCrop(resultCode, data);
        }

        // The superclass is called after this fragment's own handling, and receives every result,
        // handled or not.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void presetData(KikTipGroupWrapper wrapper) {
        // Only stores the string. If the view already exists, the image appears only at the next
        // onViewCreated.
        imageString = wrapper.getTipgroup().getImageBase64String();
    }

    /**
     * The image step has no em-specific styling, so this is left empty.
     */
    @Override
    public void enableEmMode() {
    }
}
