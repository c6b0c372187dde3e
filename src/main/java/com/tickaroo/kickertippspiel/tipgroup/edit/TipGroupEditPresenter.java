/*
 * Loads a tip group for editing and saves it. loadGroupDataAndEditTabs builds three fixed tabs,
 * then either fetches the group for the current user or hands the view an empty group containing
 * that user as founder. updateTipGroup serializes the wrapper to JSON and posts it. On completion
 * it uploads a logo if the wrapper carries a base64 image, then reports the saved id and title.
 * tipGroupId and tipGroupTitle, captured when saving starts, link these steps.
 */
package com.tickaroo.kickertippspiel.tipgroup.edit;

import com.bluelinelabs.logansquare.LoganSquare;
import com.tickaroo.kicker.login.manager.KikIUserManager;
import com.tickaroo.kickerlib.core.model.navigation.KikRessort;
import com.tickaroo.kickerlib.core.model.tippspiel.KikTipGroupWrapper;
import com.tickaroo.kickerlib.http.presenter.AndroidSchedulerTransformer;
import com.tickaroo.kickerlib.model.tipp.KikTipGroup;
import com.tickaroo.kickerlib.model.tipp.KikTipParticipant;
import com.tickaroo.kickerlib.utils.KikStringUtils;
import com.tickaroo.kickertippspiel.common.presenter.TipBasePresenter;
import com.tickaroo.kickertippspiel.http.FileResponse;
import com.tickaroo.tiklib.dagger.Injector;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.CompletableSubscriber;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class TipGroupEditPresenter extends TipBasePresenter<TipGroupEditView, KikTipGroupWrapper> {

    /**
     * Filled by the injection binding; loading checks it for null before using it.
     */
    @Inject KikIUserManager userManager;
    /**
     * Captured at the start of each save; the logo name and the saved callback use it, falling
     * back to the wrapper when it is not positive.
     */
    private long tipGroupId;
    private String tipGroupTitle;
    /**
     * Rebuilt on every load and sent along with each data delivery in onNext.
     */
    private List<KikRessort> ressorts;

    public TipGroupEditPresenter(Injector injector, TipGroupEditView view) {
        super(injector, view);
    }

    public void loadGroupDataAndEditTabs(boolean pullToRefresh, String groupId) throws UnsupportedEncodingException {
        // load data and create first three tabs so the adapter can be filled with data

        ressorts = new ArrayList<>(3);

        // The tabs are created before any request so both branches below can deliver them; each
        // tag holds the group id, which may be null.
        KikRessort infoRessort = new KikRessort(KikRessort.TYPE_TIPGROUP_EDIT_INFO, "Information");
        infoRessort.setTag(groupId);
        ressorts.add(infoRessort);

        KikRessort leagueRessort = new KikRessort(KikRessort.TYPE_TIPGROUP_EDIT_LEAGUES, "Wettbewerbe");
        leagueRessort.setTag(groupId);
        ressorts.add(leagueRessort);

        KikRessort membersRessort = new KikRessort(KikRessort.TYPE_TIPGROUP_EDIT_USERS, "Mitglieder");
        membersRessort.setTag(groupId);
        ressorts.add(membersRessort);

        if (groupId != null && userManager != null && userManager.getUser() != null) {
            // Fetches only when there is a group id, a user manager and a user; the result arrives
            // in onNext.
            subscribe(tippApi.getTipGroupAdmin(userManager.getUser().getParticipantId(), groupId), pullToRefresh);
        } else {
            if (isViewAttached()) {
                // With no id or no user, an empty group is shown at once, without a request.
                getView().setData(createEmptyTipGroupWrapper(), ressorts);
                getView().showContent();
            }
        }

    }

    private KikTipGroupWrapper createEmptyTipGroupWrapper() {

        KikTipGroupWrapper tipGroupWrapper = new KikTipGroupWrapper();
        KikTipGroup tipGroup = new KikTipGroup();

        // set myself as participant, to enable me to edit tipgroup
        String displayName = userManager.getUser() != null ? userManager.getUser().getDisplayName() : null;
        // The participant id falls back through getParticipantIdOrZero, and the display name is
        // null when there is no user.
        tipGroup.addParticipant(new KikTipParticipant(String.valueOf(userManager.getParticipantIdOrZero()), displayName, "founder"));

        tipGroupWrapper.setTipgroup(tipGroup);

        return tipGroupWrapper;
    }

    @Override protected void onNext(KikTipGroupWrapper data) {
        if (isViewAttached()) {
            // Every delivery carries the tab list built by the last load.
            getView().setData(data, ressorts);
            getView().showContent();
        }
    }

    /**
     * Needs a wrapper with a tip group and a logged-in user. The loading state is shown before the
     * id and title are captured for the later callbacks.
     */
    public void updateTipGroup(final boolean pullToRefresh, final KikTipGroupWrapper tipGroupWrapper) {

        if (isViewAttached()) {
            getView().showLoading(pullToRefresh);
        }

        tipGroupId = tipGroupWrapper.getTipgroup().getId();
        tipGroupTitle = tipGroupWrapper.getTipgroup().getTitle();

        RequestBody requestBody = getTipGroupJsonString(tipGroupWrapper);

        if (requestBody != null) {
            tippApi.updateTipGroup(requestBody, userManager.getUser().getParticipantId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new TipGroupSubscriber(tipGroupWrapper, pullToRefresh));
        } else {
            if (isViewAttached()) {
                // A serialization failure is reported as a save error without any request.
                getView().showError(new NullPointerException("Fehler beim Speichern der Tippgruppe!"), pullToRefresh);
            }
        }

    }

    private RequestBody getTipGroupJsonString(KikTipGroupWrapper tipGroupWrapper) {
        try {
            // An IOException returns null, which updateTipGroup turns into an error for the view.
            String value = LoganSquare.serialize(tipGroupWrapper);
            Timber.d("Update Tipgroup -> RequestBody: %s", value);
            return RequestBody.create(value, MediaType.get("application/json"));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    private void addImageToTipGroup(KikTipGroupWrapper tipGroupWrapper, String imageBase64String, final boolean pullToRefresh) {

        // The name is built from the captured id, so id 17 gives "gruppe_17_logo.png"; the base64
        // text is sent as a UTF-8 plain-text body.
        String imgName = "gruppe_" + tipGroupId + "_logo.png";

        tippApi.insertImage(String.valueOf(tipGroupId), "Tippgruppenlogo", imgName, getImageString(imageBase64String))
                .compose(new AndroidSchedulerTransformer<>())
                .subscribe(new ImageSubscriber(tipGroupWrapper, pullToRefresh));
    }

    private RequestBody getImageString(String imagePath) {
        return RequestBody.create(imagePath, MediaType.get("text/plain; charset=UTF-8"));
    }

    /**
     * The update call yields only completion, so the id and title it reports come from the values
     * captured at save start or from the wrapper.
     */
    class TipGroupSubscriber implements CompletableSubscriber {

        private KikTipGroupWrapper tipGroupWrapper;
        private boolean isPullToRefresh;

        public TipGroupSubscriber(KikTipGroupWrapper tipGroupWrapper, boolean pullToRefresh) {
            this.isPullToRefresh = pullToRefresh;
            this.tipGroupWrapper = tipGroupWrapper;
        }

        @Override public void onSubscribe(Subscription d) {

        }

        @Override public void onError(Throwable e) {

            if (isViewAttached()) {
                e.printStackTrace();
                // Whatever the cause, the view gets the fixed save-failure message.
                getView().showError(new NullPointerException("Fehler beim Speichern der Tippgruppe!"), isPullToRefresh);
            }
        }

        @Override public void onCompleted() {

            if (tipGroupWrapper.getTipgroup() != null) {
                if (KikStringUtils.isNotEmpty(tipGroupWrapper.getTipgroup().getImageBase64String())) {
                    // With an image, reporting the save is left to ImageSubscriber.onNext, so the
                    // screen only closes after the logo upload succeeds.
                    addImageToTipGroup(tipGroupWrapper, tipGroupWrapper.getTipgroup().getImageBase64String(), isPullToRefresh);
                } else {
                    if (isViewAttached()) {
                        // A positive captured id is preferred; with 0, the id and title are read
                        // again from the wrapper.
                        if (tipGroupId > 0) {
                            getView().onTipGroupSaved(tipGroupId, tipGroupTitle);
                        } else {
                            getView().onTipGroupSaved(tipGroupWrapper.getTipgroup().getId(), tipGroupWrapper.getTipgroup().getTitle());
                        }
                    }
                }
                if (isViewAttached()) {
                    // The content is shown again in both branches, even while a logo upload is
                    // still running.
                    getView().showContent();
                }
            } else {
                if (isViewAttached()) {
                    getView().showError(new NullPointerException("Fehler beim Speichern der Tippgruppe!"), isPullToRefresh);
                }
            }

        }

    }

    /**
     * The constructor's flag is passed on as the pull-to-refresh argument of showError.
     */
    class ImageSubscriber extends Subscriber<FileResponse> {

        private boolean isContentVisible;
        private KikTipGroupWrapper tipGroupWrapper;

        public ImageSubscriber(KikTipGroupWrapper tipGroupWrapper, boolean isContentVisible) {
            this.isContentVisible = isContentVisible;
            this.tipGroupWrapper = tipGroupWrapper;
        }

        @Override public void onCompleted() {
            if (isViewAttached()) {
                getView().showContent();
            }
        }

        /**
         * The group itself is already saved at this point, but onTipGroupSaved is not called, so
         * the screen stays open with the error.
         */
        @Override public void onError(Throwable e) {
            if (isViewAttached()) {
                getView().showError(new NullPointerException("Das Tippgruppenlogo konnte leider nicht hochgeladen werden!"), isContentVisible);
            }
        }

        /**
         * Uses the same id fallback as the no-image path in TipGroupSubscriber.
         */
        @Override public void onNext(FileResponse response) {
            if (isViewAttached()) {
                if (tipGroupId > 0) {
                    getView().onTipGroupSaved(tipGroupId, tipGroupTitle);
                } else {
                    getView().onTipGroupSaved(tipGroupWrapper.getTipgroup().getId(), tipGroupWrapper.getTipgroup().getTitle());
                }
            }
        }

    }

}
