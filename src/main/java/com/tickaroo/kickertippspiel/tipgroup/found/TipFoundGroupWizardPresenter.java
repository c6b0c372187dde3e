/*
 * Creates a new tip group on the backend and, when the group carries a Base64 logo, uploads that
 * logo afterwards. insertTipGroup serializes the wrapper to JSON and posts it under the current
 * user's participant ID. TipGroupSubscriber receives the saved group and either reports its ID to
 * the view or chains addImageToTipGroup, whose ImageSubscriber reports the ID once the upload
 * succeeds. The local flag is passed unchanged through every step into showLoading and showError.
 * Every view call is guarded by isViewAttached because responses can arrive after the view has
 * detached.
 */
package com.tickaroo.kickertippspiel.tipgroup.found;

import com.bluelinelabs.logansquare.LoganSquare;
import com.tickaroo.kicker.login.manager.KikIUserManager;
import com.tickaroo.kickerlib.core.model.tippspiel.KikTipGroupWrapper;
import com.tickaroo.kickerlib.http.presenter.AndroidSchedulerTransformer;
import com.tickaroo.kickerlib.tippspiel.engine.KikTipBackend;
import com.tickaroo.kickerlib.utils.KikStringUtils;
import com.tickaroo.kickertippspiel.common.presenter.TipBasePresenter;
import com.tickaroo.kickertippspiel.http.FileResponse;
import com.tickaroo.tiklib.dagger.Injector;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscriber;

public class TipFoundGroupWizardPresenter extends TipBasePresenter<TipFoundGroupWizardView, KikTipGroupWrapper> {

  @Inject
  KikTipBackend api;

  @Inject
  KikIUserManager userManager;

  public TipFoundGroupWizardPresenter(Injector injector) {
    super(injector);
  }

  public TipFoundGroupWizardPresenter(Injector injector, TipFoundGroupWizardView view) {
    super(injector, view);
  }

  public void insertTipGroup(boolean local, KikTipGroupWrapper wrapper) {
    if (isViewAttached()) {
      getView().showLoading(local);
    }
    // This mutates the caller's wrapper, so the ranking is left out of the request body and is
    // also gone from the caller's object afterwards.
    wrapper.getTipgroup().setTipranking(null);
    RequestBody body = getTipGroupJsonString(wrapper);
    if (body != null) {
      // Without a participant ID no request is made and the view gets an error asking the user to
      // finish registration first.
      if (KikStringUtils.isNotEmpty(userManager.getUser().getParticipantId())) {
        // The logo string is captured now so that the subscriber can decide, once the group
        // exists, whether an upload must follow.
        tippApi.insertTipGroup(body, userManager.getUser().getParticipantId())
                .compose(new AndroidSchedulerTransformer<KikTipGroupWrapper>())
                .subscribe(
                        new TipGroupSubscriber(wrapper.getTipgroup().getImageBase64String(), local));
      } else if (isViewAttached()) {
        getView().showError(new NullPointerException(
                "Bitte schließen Sie zuerst die Registrierung bei kicker online ab."), local);
      }
    } else if (isViewAttached()) {
      getView().showError(new NullPointerException("Fehler beim Speichern der Tippgruppe!"),
                          local);
    }
  }

  /**
   * Returns null instead of throwing when serialization fails; insertTipGroup treats null as a
   * save error.
   */
  private RequestBody getTipGroupJsonString(KikTipGroupWrapper tipGroupWrapper) {
    RequestBody result;

    try {
      String tipGroupString = LoganSquare.serialize(tipGroupWrapper);
      result = RequestBody.create(tipGroupString, MediaType.get("application/json"));
    } catch (IOException e) {
      e.printStackTrace();
      result = null;
    }

    return result;
  }

  /**
   * Runs only after the group has a positive ID, which is used in the file name, e.g. ID 42 gives
   * "gruppe_42_logo.png".
   */
  private void addImageToTipGroup(long tipGroupId, String imageBase64, boolean local) {
    tippApi.insertImage(String.valueOf(tipGroupId), "Tippgruppenlogo", "gruppe_" + tipGroupId + "_logo.png",
                        getImageString(imageBase64))
            .compose(new AndroidSchedulerTransformer<FileResponse>())
            .subscribe(new ImageSubscriber(String.valueOf(tipGroupId), local));
  }

  /**
   * Sends the Base64 text as-is as a plain-text body; it is not decoded here.
   */
  private RequestBody getImageString(String imageBase64) {
    return RequestBody.create(imageBase64, MediaType.get("text/plain; charset=UTF-8"));
  }

  class TipGroupSubscriber extends Subscriber<KikTipGroupWrapper> {

    private boolean local;
    private String imageBase64;

    public TipGroupSubscriber(String imageBase64, boolean local) {
      this.local = local;
      this.imageBase64 = imageBase64;
    }

    @Override public void onCompleted() {
      // When a logo follows, the loading state stays visible, and ImageSubscriber.onCompleted
      // shows the content after the upload instead.
      if (isViewAttached() && KikStringUtils.isEmpty(imageBase64)) {
        getView().showContent();
      }
    }

    @Override public void onError(Throwable throwable) {
      if (isViewAttached()) {
        getView().showError(new Exception(throwable), local);
      }
    }

    @Override public void onNext(KikTipGroupWrapper tipGroup) {
      // Only a positive ID counts as a successful save; a null wrapper, a null group or an ID of 0
      // is reported as a save error.
      if (tipGroup != null && tipGroup.getTipgroup() != null
          && tipGroup.getTipgroup().getId() > 0) {
        if (KikStringUtils.isNotEmpty(imageBase64)) {
          addImageToTipGroup(tipGroup.getTipgroup().getId(), imageBase64, local);
        } else if (isViewAttached()) {
          getView().onTipGroupSaved(String.valueOf(tipGroup.getTipgroup().getId()));
        }
      } else if (isViewAttached()) {
        getView().showError(new NullPointerException("Fehler beim Speichern der Tippgruppe!"),
                            local);
      }
    }
  }

  class ImageSubscriber extends Subscriber<FileResponse> {

    private boolean local;
    private String tipGroupId;

    public ImageSubscriber(String tipGroupId, boolean local) {
      this.local = local;
      this.tipGroupId = tipGroupId;
    }

    @Override public void onCompleted() {
      if (isViewAttached()) {
        getView().showContent();
      }
    }

    @Override public void onError(Throwable throwable) {
      if (isViewAttached()) {
        // The group already exists at this point, so any upload failure is reported as a logo
        // error rather than a failed group.
        getView().showError(new NullPointerException(
                "Das Tippgruppenlogo konnte leider nicht hochgeladen werden!"), local);
      }
    }

    @Override public void onNext(FileResponse response) {
      if (isViewAttached()) {
        // Reports the same ID the group was created with, as passed into addImageToTipGroup.
        getView().onTipGroupSaved(tipGroupId);
      }
    }
  }
}
