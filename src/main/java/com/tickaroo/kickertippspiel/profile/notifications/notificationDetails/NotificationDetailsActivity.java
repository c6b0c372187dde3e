/*
 * Shows one tip-group notification, either an application from a user or an invitation to a group,
 * and lets the user accept or decline it. The notification arrives as a parcelable intent extra,
 * which readExtras reads. onCreate then fills the header, user and group views from it, using the
 * view fields that onContentChanged has already looked up. The confirm and cancel buttons open a
 * yes/no dialog, and a yes answer asks the presenter to send the new state. When the update
 * succeeds, setData shows a toast, posts a NotificationUpdatedEvent on the default EventBus and
 * closes the screen.
 */
package com.tickaroo.kickertippspiel.profile.notifications.notificationDetails;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.tickaroo.kicker.login.manager.KikIUserManager;
import com.tickaroo.kickerlib.core.activity.KikBaseActivityToolbar;
import com.tickaroo.kickerlib.imageloader.core.IImageLoader;
import com.tickaroo.kickerlib.model.tipp.KikTipApplication;
import com.tickaroo.kickerlib.model.tipp.KikTipInvitation;
import com.tickaroo.kickerlib.model.tipp.ui.KikTipNotification;
import com.tickaroo.kickerlib.tippspiel.api.KikTipImageApi;
import com.tickaroo.kickerlib.utils.dimension.KikDimensionConverter;
import com.tickaroo.kickerlib.utils.display.KikDisplayUtils;
import com.tickaroo.kickertippspiel.R;
import com.tickaroo.kickertippspiel.profile.notifications.event.NotificationUpdatedEvent;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

public class NotificationDetailsActivity extends KikBaseActivityToolbar<NotificationDetailsPresenter, ScrollView, Void> implements NotificationDetailsView {

  /**
   * Key under which the caller must put the KikTipNotification parcelable; readExtras reads it
   * back with the same key.
   */
  public static final String INTENT_EXTRA_NOTIFICATION_OBJECT = "notification_object";

  /**
   * These fields are package-visible because the injection adapter in this package assigns them
   * directly.
   */
  @Inject
  KikTipImageApi tipImageApi;
  @Inject
  KikIUserManager userManager;

  /**
   * Assigned only in readExtras, and read by onCreate and the dialog callback, so the intent must
   * carry it.
   */
  private KikTipNotification notification;

  private View userContainer;
  private View confirmButton;
  private View cancelButton;
  private ImageView arrowDown;
  private ImageView userImage;
  private ImageView groupRoundImage;
  private ImageView groupImage;
  private TextView userName;
  private TextView userCompetitionCountLabel;
  private TextView userCompetitionCount;
  private TextView userGroupCountLabel;
  private TextView userGroupCount;
  private TextView groupName;
  private TextView groupLocation;
  private TextView groupMemberCountLabel;
  private TextView groupMemberCount;
  private TextView groupCompetitionCount;
  private TextView groupCompetitionCountLabel;


  @Override
  public void onContentChanged() {
    // Runs when the layout is set, so every view field below is found before onCreate fills it. If
    // the layout lacks one of these ids, findViewById leaves that field null.
    super.onContentChanged();

    //für alle Komponenten Views mit findViewById initialisieren
    userContainer = findViewById(R.id.user_container);
    confirmButton = findViewById(R.id.confirm_button);
    cancelButton = findViewById(R.id.cancel_button);
    arrowDown = (ImageView) findViewById(R.id.arrow_down);
    userImage = (ImageView) findViewById(R.id.user_image);
    groupRoundImage = (ImageView) findViewById(R.id.group_image_round);
    groupImage = (ImageView) findViewById(R.id.group_image);
    userName = (TextView) findViewById(R.id.user_name);
    userCompetitionCountLabel = (TextView) findViewById(R.id.user_competition_count_label);
    userCompetitionCount = (TextView) findViewById(R.id.user_competition_count);
    userGroupCountLabel = (TextView) findViewById(R.id.user_group_count_label);
    userGroupCount = (TextView) findViewById(R.id.user_group_count);
    groupName = (TextView) findViewById(R.id.group_name);
    groupLocation = (TextView) findViewById(R.id.group_location);
    groupMemberCountLabel = (TextView) findViewById(R.id.group_member_count_label);
    groupMemberCount = (TextView) findViewById(R.id.group_member_count);
    groupCompetitionCount = (TextView) findViewById(R.id.group_competition_count);
    groupCompetitionCountLabel = (TextView) findViewById(R.id.group_competition_count_label);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Sizes for the round thumbnails (100 dp) and the header height (150 dp), converted to pixels
    // for the image loader.
    int smallSize = KikDimensionConverter.dpToPx(this, 100f);
    int bigSize = KikDimensionConverter.dpToPx(this, 150f);

    int screenWidth = KikDimensionConverter.dpToPx(this, KikDisplayUtils.getDisplayWidth(this));

    //hier die Views befüllen mit den jeweiligen Daten
    if(notification.getApplication() != null) {
      toolbar.setTitle("Bewerbung");

      KikTipApplication application = notification.getApplication();

      // Only the user picture passes a default drawable resource; the two group image calls pass
      // none.
      tipImageApi.loadImage(this,0,
              userImage,
              application.getMediaId(),
              smallSize,
              smallSize,
              R.drawable.default_user_picture
              );

      //den Pfeil weiß färben
      arrowDown.setColorFilter(ContextCompat.getColor(this,R.color.white));

      tipImageApi.loadImage(this,1,
              groupRoundImage,
              application.getTipGroup().getId(),
              smallSize,
              smallSize);

      // Gruppenbild laden und weichgezeichnet in den Header setzen
      tipImageApi.loadImage(this, 1,
              application.getTipGroup().getId(),
              screenWidth,
              bigSize,
              new IImageLoader.ITarget() {
                @Override
                public void onBitmapLoaded(Bitmap bitmap) {
                  // 25 is the largest radius ScriptIntrinsicBlur accepts.
                  groupImage.setImageBitmap(blurRenderScript(bitmap, 25));
                }

                @Override
                public void onBitmapFailed(Drawable errorDrawable) {

                }

                @Override
                public void onPrepareLoad(Drawable placeHolderDrawable) {

                }
              });

      userName.setText(application.getDisplayName());
      // Each count sets both a label and a value. A count of 1 gives the singular label and "1", 0
      // gives the plural label and "Keine", and 3 gives the plural label and "3". The same rule
      // applies to the user's groups and to the group's members and competitions.
      int userCompetitionCountInt = application.getNumberCompetitions();
      if(userCompetitionCountInt == 1){
        userCompetitionCountLabel.setText("Wettbewerb");
      } else {
        userCompetitionCountLabel.setText("Wettbewerbe");
      }
      if(userCompetitionCountInt == 0){
        userCompetitionCount.setText("Keine");
      } else {
        userCompetitionCount.setText(String.valueOf(userCompetitionCountInt));
      }
      int userGroupCountInt = application.getNumberTipgroups();
      if(userGroupCountInt == 1){
        userGroupCountLabel.setText("Tippgruppe");
      } else {
        userGroupCountLabel.setText("Tippgruppen");
      }
      if(userGroupCountInt == 0){
        userGroupCount.setText("Keine");
      } else {
        userGroupCount.setText(String.valueOf(userGroupCountInt));
      }
      groupName.setText(application.getTipGroup().getTitle());
      groupLocation.setText(application.getTipGroup().getLocation());
      int memberCountInt = application.getTipGroup().getNumberMembers();
      if(memberCountInt == 1){
        groupMemberCountLabel.setText("Mitglied");
      } else {
        groupMemberCountLabel.setText("Mitglieder");
      }
      if(memberCountInt == 0){
        groupMemberCount.setText("Keine");
      } else {
        groupMemberCount.setText(String.valueOf(memberCountInt));
      }
      int competitionCountInt = application.getTipGroup().getNumberCompetitions();
      if(competitionCountInt == 1){
        groupCompetitionCountLabel.setText("Wettbewerb");
      } else {
        groupCompetitionCountLabel.setText("Wettbewerbe");
      }
      if(competitionCountInt == 0){
        groupCompetitionCount.setText("Keine");
      } else {
        groupCompetitionCount.setText(String.valueOf(competitionCountInt));
      }


      // The dialog title also serves as the type key: the cancel path later compares it to
      // "Bewerbung" to choose the state to send.
      confirmButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          showConfirmDialog("Bewerbung",true);
        }
      });

      cancelButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          showConfirmDialog("Bewerbung",false);
        }
      });
    } else {
      toolbar.setTitle("Einladung");

      KikTipInvitation invitation = notification.getInvitation();

      // An invitation has no applying user, so the user block and the arrow are hidden.
      userContainer.setVisibility(View.GONE);
      arrowDown.setVisibility(View.GONE);

      tipImageApi.loadImage(this,1,
              groupRoundImage,
              invitation.getTipGroup().getId(),
              smallSize,
              smallSize);

      tipImageApi.loadImage(this, 1,
              invitation.getTipGroup().getId(),
              screenWidth,
              bigSize,
              new IImageLoader.ITarget() {
                @Override
                public void onBitmapLoaded(Bitmap bitmap) {
                  groupImage.setImageBitmap(blurRenderScript(bitmap, 25));
                }

                @Override
                public void onBitmapFailed(Drawable errorDrawable) {

                }

                @Override
                public void onPrepareLoad(Drawable placeHolderDrawable) {

                }
              });

      groupName.setText(invitation.getTipGroup().getTitle());
      groupLocation.setText(invitation.getTipGroup().getLocation());
      int memberCountInt = invitation.getTipGroup().getNumberMembers();
      if(memberCountInt == 1){
        groupMemberCountLabel.setText("Mitglied");
      } else {
        groupMemberCountLabel.setText("Mitglieder");
      }
      // In this branch the counts are written as plain numbers, so zero shows as "0" rather than
      // "Keine"; only the label switches between singular and plural.
      groupMemberCount.setText(String.valueOf(memberCountInt));
      int competitionCountInt = invitation.getTipGroup().getNumberCompetitions();
      if(competitionCountInt == 1){
        groupCompetitionCountLabel.setText("Wettbewerb");
      } else {
        groupCompetitionCountLabel.setText("Wettbewerbe");
      }
      groupCompetitionCount.setText(String.valueOf(competitionCountInt));

      confirmButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          showConfirmDialog("Einladung", true);
        }
      });

      cancelButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          showConfirmDialog("Einladung", false);
        }
      });
    }
  }

  /**
   * Builds the question from the type and the chosen action; for an invitation with positive
   * false, it reads "Wollen Sie die Einladung wirklich ablehnen?". Nothing is sent until the user
   * picks yes.
   */
  private void showConfirmDialog(final String notificationType, final boolean positive){
    new MaterialDialog.Builder(this)
            .title(notificationType)
            .content("Wollen Sie die " + notificationType + " wirklich "+ (positive?"annehmen":"ablehnen") + "?")
            .positiveText("Ja")
            .negativeText("Nein")
            .onPositive(new MaterialDialog.SingleButtonCallback() {
              // Yes after the confirm button sends STATE_ACCEPTED. Yes after the cancel button
              // sends STATE_CANCELLED for an application and STATE_REJECTED for an invitation.
              // This choice depends on the exact title string, so changing the "Bewerbung" literal
              // at the call sites also changes which state is sent.
              @Override
              public void onClick(MaterialDialog dialog, DialogAction which) {
                //die entsprechend ausgewählte Aktion ausführen
                if(positive){
                  // The participant id comes from the user manager, and the presenter takes the
                  // group id from the notification itself.
                  presenter.updateCandidate(notification, userManager.getParticipantIdOrZero(), KikTipNotification.NotificationState.STATE_ACCEPTED, true);
                } else {
                  if(notificationType.equals("Bewerbung")) {
                    presenter.updateCandidate(notification, userManager.getParticipantIdOrZero(), KikTipNotification.NotificationState.STATE_CANCELLED, true);
                  } else {
                    presenter.updateCandidate(notification, userManager.getParticipantIdOrZero(), KikTipNotification.NotificationState.STATE_REJECTED, true);
                  }
                }
              }
            })
            .onNegative(new MaterialDialog.SingleButtonCallback() {
              @Override
              public void onClick(MaterialDialog dialog, DialogAction which) {
                //den Dialog einfach schließen
                dialog.dismiss();
              }
            })
            .show();
  }

  @Override
  protected void readExtras(Bundle extras) {
    super.readExtras(extras);
    notification = extras.getParcelable(INTENT_EXTRA_NOTIFICATION_OBJECT);
  }

  @Override
  public Integer getContentViewLayoutRes() {
    return R.layout.activity_notification_detail;
  }

  @Override
  public NotificationDetailsPresenter createPresenter() {
    // The activity is passed as both the Injector and the NotificationDetailsView, matching the
    // presenter's two-argument constructor.
    return new NotificationDetailsPresenter(this,this);
  }

  /**
   * Diese Methode lässt die App wissen, dass das Update geklappt hat. Ein Toast wird angezeigt,
   * und ein entsprechendes Event an alle Komponenten geschickt, die auf die Änderungen reagieren sollen.
   */
  @Override
  public void setData(Void data) {
    // The toolbar title set in onCreate names the type, so an invitation gives "Einladung
    // erfolgreich bearbeitet.".
    Toast.makeText(this,toolbar.getTitle()+" erfolgreich bearbeitet.", Toast.LENGTH_LONG).show();
    EventBus.getDefault().post(new NotificationUpdatedEvent());
    finish();
  }

  @Override
  public void loadData(boolean pullToRefresh) {

  }

  /**
   * Diese Methode zeichnet das übergebene Bitmap mit der {@link RenderScript} API
   * ({@link ScriptIntrinsicBlur}) weich und gibt das Ergebnis als neues Bitmap zurück.
   */
  private Bitmap blurRenderScript(Bitmap smallBitmap, int radius) {

    // The blur script uses a 4-byte RGBA element, so the input is first copied into an ARGB_8888
    // bitmap. If that copy throws, the original bitmap is blurred as it is.
    try {
      smallBitmap = RGB565toARGB888(smallBitmap);
    } catch (Exception e) {
      e.printStackTrace();
    }

    // Output bitmap of the same size; the script writes into its allocation, and copyTo moves
    // those pixels back into this bitmap.
    Bitmap bitmap = Bitmap.createBitmap(
            smallBitmap.getWidth(), smallBitmap.getHeight(),
            Bitmap.Config.ARGB_8888);

    RenderScript renderScript = RenderScript.create(this);

    Allocation blurInput = Allocation.createFromBitmap(renderScript, smallBitmap);
    Allocation blurOutput = Allocation.createFromBitmap(renderScript, bitmap);

    ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(renderScript,
            Element.U8_4(renderScript));
    blur.setInput(blurInput);
    blur.setRadius(radius);
    blur.forEach(blurOutput);

    blurOutput.copyTo(bitmap);
    // The RenderScript context is created on every call and destroyed here, after the copy,
    // because the allocations depend on it.
    renderScript.destroy();

    return bitmap;
  }

  /**
   * Reads every pixel as a packed ARGB int through getPixels and writes the pixels into a new
   * ARGB_8888 bitmap of the same size, whatever the source format. An image of 1000 by 400 pixels
   * needs an int array of 400000 entries, computed as width times height in int arithmetic.
   */
  private Bitmap RGB565toARGB888(Bitmap img) throws Exception {
    int numPixels = img.getWidth() * img.getHeight();
    int[] pixels = new int[numPixels];

    //Get pixels.  Each int is the color values for one pixel.
    img.getPixels(pixels, 0, img.getWidth(), 0, 0, img.getWidth(), img.getHeight());

    //Create a Bitmap of the appropriate format.
    Bitmap result = Bitmap.createBitmap(img.getWidth(), img.getHeight(), Bitmap.Config.ARGB_8888);

    //Set RGB pixels.
    result.setPixels(pixels, 0, result.getWidth(), 0, 0, result.getWidth(), result.getHeight());
    return result;
  }

  @Override
  public void onDestroy() {
    // All view fields are cleared after the base class teardown, so the finished activity no
    // longer refers to its views.
    super.onDestroy();
    userContainer = null;
    confirmButton = null;
    cancelButton = null;
    arrowDown = null;
    userImage = null;
    groupRoundImage = null;
    groupImage = null;
    userName = null;
    userCompetitionCountLabel = null;
    userCompetitionCount = null;
    userGroupCountLabel = null;
    userGroupCount = null;
    groupName = null;
    groupLocation = null;
    groupMemberCountLabel = null;
    groupMemberCount = null;
    groupCompetitionCount = null;
    groupCompetitionCountLabel = null;
  }
}
