/*
 * Edits the shared data of a tip group: name, description, zip code, location, market switch and
 * picture. Every text watcher and the switch write their value straight into the KikTipGroup held
 * by tipGroupWrapper, and most of them then call madeChanges on the host activity. The host must
 * therefore be a TipGroupEditActivity. presetData copies the group into the views once they exist.
 * Tapping the picture may first request permissions, then opens a chooser of gallery and camera
 * apps and sends the chosen image to a 4:3 crop. The cropped file is turned upright from its EXIF
 * orientation, shown, and stored in the group as Base64.
 */
package com.tickaroo.kickertippspiel.tipgroup.edit.fragments;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;

import com.soundcloud.android.crop.Crop;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.tickaroo.kickerlib.core.fragment.KikBaseFragment;
import com.tickaroo.kickerlib.core.model.tippspiel.KikTipGroupWrapper;
import com.tickaroo.kickerlib.imageloader.core.IImageLoader;
import com.tickaroo.kickerlib.model.tipp.KikTipGroup;
import com.tickaroo.kickerlib.tippspiel.api.KikTipImageApi;
import com.tickaroo.kickerlib.utils.KikStringUtils;
import com.tickaroo.kickerlib.utils.display.KikDisplayUtils;
import com.tickaroo.kickerlib.views.spinner.KikLoadingSpinner;
import com.tickaroo.kickertippspiel.R;
import com.tickaroo.kickertippspiel.tipgroup.edit.TipGroupEditActivity;
import com.tickaroo.kickertippspiel.utils.FileUtils;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import rx.functions.Action1;

public class TipGroupEditCommonFragment extends KikBaseFragment {

    /**
     * Filled by the generated inject adapter, which assigns this package-visible field directly.
     */
    @Inject
    KikTipImageApi tipImageApi;

    /**
     * Package-visible so that TipGroupEditCommonFragmentBuilder.injectArguments can assign it
     * together with isEmModeEnabled. The listeners below check it for null before writing to the
     * group.
     */
    KikTipGroupWrapper tipGroupWrapper;
    /**
     * Selects the EM plural strings for the counter and the EM blue colour for the divider and for
     * the empty-name warning.
     */
    boolean isEmModeEnabled;

    /**
     * Absolute path of the temp file given to camera apps as their output. onActivityResult falls
     * back to it when the result intent carries no data URI.
     */
    private String fullSizeImagePath;
    /**
     * Remembers whether the name is non-empty, so the name background is only repainted when that
     * state flips.
     */
    private boolean isDataComplete;
    /**
     * Used only inside presetData, where it is set to null again right after the image is decoded.
     */
    private String imageString;
    private ImageView groupImageView;
    private TextView remainingChars;
    private EditText enterName;
    private EditText enterDescription;
    private EditText enterLocation;
    private EditText enterPlz;
    private SwitchCompat visibilitySwitch;
    private KikLoadingSpinner loadingSpinner;
    private View uploadIcon;
    private View uploadLabel;

    /**
     * Request code for the pick-or-capture chooser. onActivityResult uses it to tell that result
     * apart from Crop.REQUEST_CROP.
     */
    private static final int CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE = 100;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        loadingSpinner = (KikLoadingSpinner) view.findViewById(R.id.loadingAnimation);
        uploadIcon = view.findViewById(R.id.tip_group_edit_image_upload_icon);
        uploadLabel = view.findViewById(R.id.tip_group_edit_image_upload_label);

        final View divider = view.findViewById(R.id.fragment_edit_tipgroup_divider);

        // The counter starts at the full limit of 300. That number is passed both as the plural
        // quantity and as the format argument, the same limit the description watcher subtracts
        // from.
        int charsLeftResId = isEmModeEnabled ? R.plurals.tip_group_found_wizard_common_remaining_chars_em : R.plurals.tip_group_found_wizard_common_remaining_chars;
        remainingChars = (TextView) view.findViewById(R.id.fragment_edit_tipgroup_common_remaining_characters);
        remainingChars.setText(Html.fromHtml(getResources().getQuantityString(charsLeftResId, 300, 300)));

        enterName = (EditText) view.findViewById(R.id.fragment_edit_tipgroup_common_name);
        enterName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // setText in presetData also fires this watcher, which writes the same title back
                // into the group.
                if (tipGroupWrapper != null && tipGroupWrapper.getTipgroup() != null) {
                    tipGroupWrapper.getTipgroup().setTitle(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the empty/non-empty edges change anything. Typing the first letter sets
                // isDataComplete and restores the window background. Deleting the last letter
                // paints the field red, or EM blue in EM mode. Further letters leave the colour as
                // it is.
                if (s.length() > 0) {
                    if (!isDataComplete) {
                        isDataComplete = true;
                        enterName.setBackgroundColor(getResources().getColor(R.color.window_background, null));

                    }
                } else {
                    if (isDataComplete) {
                        isDataComplete = false;
                        int colorRes = isEmModeEnabled ? R.color.em_2016_blue : R.color.kicker_red;
                        enterName.setBackgroundColor(getResources().getColor(colorRes, null));
                    }
                }
                ((TipGroupEditActivity) getActivity()).madeChanges();
            }
        });

        visibilitySwitch = (SwitchCompat) view.findViewById(R.id.fragment_edit_tipgroup_common_visibility_switch);
        visibilitySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Unlike the text fields, the switch reports a change only when a group is
                // present. setChecked in presetData also reaches this listener.
                if (tipGroupWrapper != null && tipGroupWrapper.getTipgroup() != null) {
                    tipGroupWrapper.getTipgroup().setMarket(isChecked);
                    ((TipGroupEditActivity) getActivity()).madeChanges();
                }
            }
        });

        enterPlz = (EditText) view.findViewById(R.id.fragment_edit_tipgroup_common_zipcode);
        enterPlz.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (tipGroupWrapper != null && tipGroupWrapper.getTipgroup() != null) {
                    tipGroupWrapper.getTipgroup().setZipCode(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                ((TipGroupEditActivity) getActivity()).madeChanges();
            }
        });

        enterLocation = (EditText) view.findViewById(R.id.fragment_edit_tipgroup_common_location);
        enterLocation.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (tipGroupWrapper != null && tipGroupWrapper.getTipgroup() != null) {
                    tipGroupWrapper.getTipgroup().setLocation(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                ((TipGroupEditActivity) getActivity()).madeChanges();
            }
        });

        enterDescription = (EditText) view.findViewById(R.id.fragment_edit_tipgroup_common_description);
        enterDescription.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (tipGroupWrapper != null && tipGroupWrapper.getTipgroup() != null) {
                    tipGroupWrapper.getTipgroup().setDescription(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Remaining characters are 300 minus the current length. For example, a
                // 120-character description shows 180, and that number also picks the plural form.
                int charsLeftResId = isEmModeEnabled ? R.plurals.tip_group_found_wizard_common_remaining_chars_em : R.plurals.tip_group_found_wizard_common_remaining_chars;
                remainingChars.setText(Html.fromHtml(getResources().getQuantityString(charsLeftResId,
                        300 - s.length(),
                        300 - s.length())));
                ((TipGroupEditActivity) getActivity()).madeChanges();
            }
        });

        groupImageView = (ImageView) view.findViewById(R.id.fragment_edit_tipgroup_common_image);
        View imageContainer = view.findViewById(R.id.fragment_edit_tipgroup_common_image_container);
        // The whole container is clickable, not just the image itself.
        imageContainer.setOnClickListener(new OnImageClickListener());

        // Without a wrapper, the views keep their layout defaults and no image load starts.
        if (tipGroupWrapper != null) {
            presetData(tipGroupWrapper);
        }

        if (isEmModeEnabled) {
            int color = getResources().getColor(R.color.em_2016_blue);
            divider.setBackgroundColor(color);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_edit_tipgroup_common;
    }


    @Override
    public void onDestroyView() {
        // Clearing these three views is what ImageLoaderTarget checks for, so a load that finishes
        // after the view is gone does nothing.
        super.onDestroyView();

        loadingSpinner = null;
        uploadIcon = null;
        uploadLabel = null;
    }

    private void presetData(KikTipGroupWrapper tipGroupWrapper) {
        // The reset lets the name watcher, fired by setText below, set the flag and background to
        // match the stored title. An empty title leaves the flag false and the background
        // unchanged.
        isDataComplete = false;
        KikTipGroup currentGroup = tipGroupWrapper.getTipgroup();

        enterName.setText(currentGroup.getTitle());
        String description = currentGroup.getDescription();
        // Empty optional values are skipped, so the layout's own text stays in place.
        if(KikStringUtils.isNotEmpty(description)) {
            enterDescription.setText(description);
        }
        String plz = currentGroup.getZipCode();
        if(KikStringUtils.isNotEmpty(plz)) {
            enterPlz.setText(plz);
        }
        String location = currentGroup.getLocation();
        if(KikStringUtils.isNotEmpty(location)) {
            enterLocation.setText(location);
        }

        imageString = tipGroupWrapper.getTipgroup().getImageBase64String();
        // A Base64 image in the group, such as one stored by handleCrop, is decoded and shown
        // right away. Otherwise the picture is loaded by its media id at the display width.
        if (KikStringUtils.isNotEmpty(imageString)) {
            groupImageView.setImageBitmap(FileUtils.decodeBase64(imageString));
            imageString = null;
        } else {
            ImageLoaderTarget target = new ImageLoaderTarget();
            // Tagging the view with the target keeps a reference to the target for as long as the
            // view holds its tag.
            groupImageView.setTag(target);
            tipImageApi.loadImage(getActivity(), 1, tipGroupWrapper.getTipgroup().getMediaId(), KikDisplayUtils.getDisplayWidth(getActivity()), 0, target);
        }

        // setChecked fires the switch listener, which writes the same value back to the group.
        visibilitySwitch.setChecked(tipGroupWrapper.getTipgroup().getMarket());
    }

    /**
     * Receives the loader's callbacks. onPrepareLoad swaps the picture and upload hints for the
     * spinner, and the loaded and failed callbacks swap them back.
     */
    private class ImageLoaderTarget implements IImageLoader.ITarget {

        @Override
        public void onBitmapLoaded(Bitmap bitmap) {
            // A load that ends after onDestroyView finds no views left to show it in.
            if (loadingSpinner == null) {
                return;
            }
            loadingSpinner.setVisibility(View.GONE);
            groupImageView.setVisibility(View.VISIBLE);
            uploadIcon.setVisibility(View.VISIBLE);
            uploadLabel.setVisibility(View.VISIBLE);
            groupImageView.setImageBitmap(bitmap);
        }

        @Override
        public void onBitmapFailed(Drawable errorDrawable) {
            Log.d("IMAGE:", "LOADING FAILED!");
            // The default picture and the upload hint replace the spinner, as after a load.
            if (loadingSpinner == null) {
                return;
            }
            loadingSpinner.setVisibility(View.GONE);
            groupImageView.setVisibility(View.VISIBLE);
            uploadIcon.setVisibility(View.VISIBLE);
            uploadLabel.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {
            // This callback has no null check, so it relies on the views still existing when a
            // load starts; loads are started from presetData.
            groupImageView.setVisibility(View.GONE);
            uploadIcon.setVisibility(View.GONE);
            uploadLabel.setVisibility(View.GONE);
            loadingSpinner.setVisibility(View.VISIBLE);
        }
    }

    private class OnImageClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {

            RxPermissions rxPermissions = RxPermissions.getInstance(getContext());
            // Permissions are requested only if either one is missing. Otherwise the chooser opens
            // at once with camera entries.
            if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE) || !rxPermissions.isGranted(Manifest.permission.CAMERA)) {
                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                        .subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean granted) {
                                // A refusal still opens the chooser, but with the gallery pick
                                // only, after a long toast.
                                if (!granted) {
                                    Toast.makeText(getActivity(), "Um ein Foto mit der Kamera aufnehmen und als Tippgruppenbild setzen zu können müssen die Berechtigungen zum Zugriff auf die Kamera und Dateien aktiv sein!", Toast.LENGTH_LONG).show();
                                    createIntentChooser(false);
                                } else {
                                    createIntentChooser(true);
                                }
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // A failed request is only printed, and no chooser opens.
                                throwable.printStackTrace();
                            }
                        });
            } else {
                createIntentChooser(true);
            }
        }

        /**
         * The gallery pick is the chooser's main intent. Each installed camera app gets its own
         * explicit capture intent, and all of them write into the same temp file.
         */
        private void createIntentChooser(boolean enableDefaultCamera) {
            List<Intent> otherIntents = new ArrayList<>();

            //Dealing with default system camera to get the high resolution picture.
            //Otherwise the image is saved as small as only the thumbnail is returned on intent result!

            Intent getImageIntent = new Intent(Intent.ACTION_PICK);
            getImageIntent.setType("image/*");

            if (enableDefaultCamera) {
                try {
                    // createImageFile also sets fullSizeImagePath. If it throws, no camera entries
                    // are added and only the gallery pick is offered.
                    File file = createImageFile();
                    Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
                    PackageManager packageManager = getActivity().getPackageManager();
                    // Lists every activity able to handle an image capture intent, so each one can
                    // be offered by name.
                    List<ResolveInfo> cameraApps = packageManager.queryIntentActivities(takePictureIntent, 0);

                    if (!cameraApps.isEmpty()) {
                        for (ResolveInfo res : cameraApps) {
                            String packageName = res.activityInfo.packageName;
                            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
                            // Naming the exact component makes each camera app show up as its own
                            // entry in the chooser.
                            intent.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
                            intent.setPackage(packageName);
                            otherIntents.add(intent);
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            Intent chooserIntent = Intent.createChooser(getImageIntent, "Pick or take an image");
            if (otherIntents.size() > 0) {
                // Extra initial intents appear in the chooser next to the apps that resolve the
                // pick intent.
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, otherIntents.toArray(new Parcelable[]{}));
            }

            // The result comes back to onActivityResult under request code 100.
            startActivityForResult(chooserIntent, CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE);

        }
    }

    private void beginCrop(Uri destination) {
        // Every crop writes to the same "cropped" file in the cache directory, replacing the
        // previous crop.
        Uri outputUri = Uri.fromFile(new File(getActivity().getCacheDir(), "cropped"));
        // The crop is started from the activity, so its result reaches this fragment's
        // onActivityResult only if the activity passes it on.
        Crop.of(destination, outputUri).withAspect(4, 3).start(getActivity());
    }

    private void handleCrop(int resultCode, Intent result) {
        if (resultCode == Activity.RESULT_OK) {
            Uri uri = Crop.getOutput(result);
            File file = new File(uri.getEncodedPath());

            // 10485760 bytes is 10 × 1024 × 1024. A file of exactly that size or larger is
            // rejected with a toast, and the group image stays unchanged.
            if (file.length() >= 10485760L) {
                Toast.makeText(getActivity(), "Dein Bild darf max. 10 MB groß sein!", Toast.LENGTH_SHORT).show();
                return;
            }

            Bitmap bitmap = BitmapFactory.decodeFile(uri.getEncodedPath());

            Matrix matrix = new Matrix();
            // The angle comes from the EXIF data of the cropped file, for example 90 for
            // ORIENTATION_ROTATE_90.
            matrix.postRotate(getImageOrientation(uri.getEncodedPath()));

            // Recreate the new Bitmap and set it back
            Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            // A 90 or 270 degree rotation swaps width and height, so a 400×300 crop becomes
            // 300×400.
            groupImageView.setImageBitmap(rotatedBitmap);
            groupImageView.invalidate();

            // presetData decodes this stored string the next time it runs.
            tipGroupWrapper.getTipgroup().setImageBase64String(FileUtils.encodeToBase64(rotatedBitmap));
            ((TipGroupEditActivity) getActivity()).madeChanges();
        } else if (resultCode == Crop.RESULT_ERROR) {
            Toast.makeText(getActivity(), Crop.getError(result).getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Maps the EXIF orientation tag to 90, 180 or 270 degrees. Normal, missing or mirrored
     * orientations, and files whose EXIF cannot be read, all give 0, which means no rotation.
     */
    public int getImageOrientation(String imagePath) {
        int rotate = 0;
        try {
            File imageFile = new File(imagePath);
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

    private File createImageFile() throws IOException {
        // The fixed locale keeps the digits of the timestamp the same on every device.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.GERMANY).format(new Date());
        String imageFileName = "PNG_" + timeStamp + "_";
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // createTempFile adds a unique part between the prefix and ".png", so two captures within
        // the same second get different names.
        File image = File.createTempFile(imageFileName, ".png", storageDir);
        fullSizeImagePath = image.getAbsolutePath();
        return image;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A gallery pick returns its URI in the intent. A camera that writes to EXTRA_OUTPUT may
        // return no data, so the saved temp path is used instead. Both paths lead into the crop.
        if (requestCode == CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            if (data != null && data.getData() != null) {
                beginCrop(data.getData());
            } else if (KikStringUtils.isNotEmpty(fullSizeImagePath)) { //if intent was null, full size picture was taken by system camera
                File f = new File(fullSizeImagePath);
                Uri picUri = Uri.fromFile(f);
                beginCrop(picUri);
            }

        } else if (requestCode == Crop.REQUEST_CROP) {
            handleCrop(resultCode, data);
        }
        // Every result is also passed to the base class, including the ones handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }

}
