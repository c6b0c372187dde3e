/*
 * Presenter for a tip group's home screen. It loads the group's home or public data and sends a
 * membership application. It also updates a single application or invitation and removes a
 * participant from the group. Each request carries the current participant id from userManager.
 * The application and candidate calls run on the io scheduler and deliver on the main thread,
 * turning a RetrofitError body into a KikUserStatusWrapper for the view, while the removal reports
 * through its own delete callbacks.
 */
package com.tickaroo.kickertippspiel.tipgroup.home;

import android.util.Log;

import com.tickaroo.kicker.login.manager.KikIUserManager;
import com.tickaroo.kicker.login.manager.model.KikUserStatusWrapper;
import com.tickaroo.kickerlib.core.model.tippspiel.KikTipGroupWrapper;
import com.tickaroo.kickerlib.model.tipp.KikTipApplication;
import com.tickaroo.kickerlib.model.tipp.KikTipCandidatesWrapper;
import com.tickaroo.kickerlib.model.tipp.KikTipInvitation;
import com.tickaroo.kickerlib.model.tipp.KikTipUpdateCandidatesWrapper;
import com.tickaroo.kickerlib.tippspiel.engine.KikTipBackend;
import com.tickaroo.kickertippspiel.common.presenter.TipBasePresenter;
import com.tickaroo.tiklib.dagger.Injector;

import java.io.EOFException;
import java.util.Arrays;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit.RetrofitError;
import retrofit.client.Response;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class TipGroupHomePresenter extends TipBasePresenter<TipGroupHomeView, KikTipGroupWrapper> {
  /**
   * Both fields are set by TipGroupHomePresenter$$InjectAdapter, not by the constructor.
   */
  @Inject KikIUserManager userManager;
  @Inject KikTipBackend backend;

  public TipGroupHomePresenter(Injector injector, TipGroupHomeView view) {
    super(injector, view);
  }

  /**
   * The two loaders differ only in the endpoint; the pullToRefresh flag is passed through
   * unchanged to the inherited subscribe.
   */
  public void loadTipGroupHome(String id, boolean pullToRefresh) {
    subscribe(tippApi.getTipGroupHome(userManager.getParticipantIdOrZero(), id), pullToRefresh);
  }

  public void loadTipGroupPublic(String id, boolean pullToRefresh) {
    subscribe(tippApi.getTipGroupPublic(userManager.getParticipantIdOrZero(), id), pullToRefresh);
  }

  public void insertApplication(final long tipGroupId) {
    // The request carries an empty text/plain body, so only the participant id and the group id
    // identify the application.
    tippApi.insertTipGroupApplication(userManager.getParticipantIdOrZero(), tipGroupId,
        RequestBody.create("", MediaType.get("text/plain; charset=UTF-8"))) //
        .subscribeOn(Schedulers.io()) //
        .observeOn(AndroidSchedulers.mainThread()) //
        .subscribe(new Action1<Void>() {
          @Override public void call(Void placeholder) {
            getView().onApplicationSuccess(tipGroupId);
          }
        }, new Action1<Throwable>() {
          @Override public void call(Throwable throwable) {
            if (!isViewAttached()) {
              return;
            }
            // A RetrofitError's body is parsed as the server's user status so the view gets its
            // details; any other failure passes null.
            if (throwable instanceof RetrofitError) {
              RetrofitError retrofitError = (RetrofitError) throwable;
              KikUserStatusWrapper kikUserStatusWrapper =
                  (KikUserStatusWrapper) retrofitError.getBodyAs(KikUserStatusWrapper.class);
              getView().onApplicationError(kikUserStatusWrapper);
            } else {
              getView().onApplicationError(null);
            }
          }
        }, new Action0() {
          // Completion needs no action here because success is already reported when the value
          // arrives.
          @Override public void call() {
          }
        });
  }

  /**
   * Wraps the one application as a single-element application list inside a candidates update for
   * the group.
   */
  public void updateApplication(final KikTipApplication application, long tipGroupId) {
    KikTipUpdateCandidatesWrapper wrapper = new KikTipUpdateCandidatesWrapper();
    KikTipCandidatesWrapper candidates = new KikTipCandidatesWrapper();
    candidates.setApplication(Arrays.asList(application));
    wrapper.setCandidates(candidates);

    if (wrapper.getCandidates().getApplication() == null
        && wrapper.getCandidates().getInvitation() == null) {
      return;
    }

    // tipGroupId is sent as its decimal string, e.g. 42 becomes "42".
    tippApi.updateCandidates(userManager.getParticipantIdOrZero(), String.valueOf(tipGroupId), wrapper) //
        .subscribeOn(Schedulers.io()) //
        .observeOn(AndroidSchedulers.mainThread()) //
        .subscribe(new Action1<Void>() {
          // This call reports success on completion instead, so nothing is done with the emitted
          // value.
          @Override public void call(Void aVoid) {

          }
        }, new Action1<Throwable>() {
          @Override public void call(Throwable throwable) {
            if (!isViewAttached()) {
              return;
            }

            if (throwable instanceof RetrofitError) {
              RetrofitError retrofitError = (RetrofitError) throwable;
              KikUserStatusWrapper kikUserStatusWrapper =
                  (KikUserStatusWrapper) retrofitError.getBodyAs(KikUserStatusWrapper.class);
              getView().onApplicationError(kikUserStatusWrapper);
            } else {
              getView().onApplicationError(null);
            }
          }
        }, new Action0() {
          // Reports true for the application kind together with the state the caller set on the
          // application.
          @Override public void call() {
            if (isViewAttached()) {
              getView().onUpdateCandidateSuccess(true, application.getState());
            }
          }
        });
  }

  /**
   * Same flow as updateApplication, but the single invitation goes into the invitation list and
   * completion reports false with the invitation's state.
   */
  public void updateInvitation(final KikTipInvitation invitation, long tipGroupId) {
    KikTipUpdateCandidatesWrapper wrapper = new KikTipUpdateCandidatesWrapper();
    KikTipCandidatesWrapper candidates = new KikTipCandidatesWrapper();
    candidates.setInvitation(Arrays.asList(invitation));
    wrapper.setCandidates(candidates);

    if (wrapper.getCandidates().getInvitation() == null) {
      return;
    }

    tippApi.updateCandidates(userManager.getParticipantIdOrZero(), String.valueOf(tipGroupId), wrapper) //
        .subscribeOn(Schedulers.io()) //
        .observeOn(AndroidSchedulers.mainThread()) //
        .subscribe(new Action1<Void>() {
          @Override public void call(Void aVoid) {
          }
        }, new Action1<Throwable>() {
          @Override public void call(Throwable throwable) {
            if (!isViewAttached()) {
              return;
            }

            if (throwable instanceof RetrofitError) {
              RetrofitError retrofitError = (RetrofitError) throwable;
              KikUserStatusWrapper kikUserStatusWrapper =
                  (KikUserStatusWrapper) retrofitError.getBodyAs(KikUserStatusWrapper.class);
              getView().onApplicationError(kikUserStatusWrapper);
            } else {
              getView().onApplicationError(null);
            }
          }
        }, new Action0() {
          @Override public void call() {
            if (isViewAttached()) {
              getView().onUpdateCandidateSuccess(false, invitation.getState());
            }
          }
        });
  }

  /**
   * Removes PARTICIPANT_ID from the group TIPGROUP_ID, acting as the current participant.
   */
  public void removeGroupFromUser(String TIPGROUP_ID, String PARTICIPANT_ID) {
    String currentPaticipant = userManager.getParticipantIdOrZero();
    // When either the current user or the target has no id (null or "0"), it returns before any
    // request or view change.
    if (currentPaticipant == null || currentPaticipant.equals("0") || PARTICIPANT_ID == null
        || PARTICIPANT_ID.equals("0")) {
      return;
    }

    // false asks for the full loading state rather than a pull-to-refresh indicator.
    if (isViewAttached()) getView().showLoading(false);

    backend.deleteParticipantFromTipgroup(
        TIPGROUP_ID, PARTICIPANT_ID, currentPaticipant) //
        .subscribe(new Action1<Response>() {
          @Override public void call(Response retrofitResponse) {
            // Only status 200 counts as success; any other status, e.g. 404, is reported as a
            // failure and logged.
            if (retrofitResponse.getStatus() == 200) {
              if (isViewAttached()) getView().onTipgroupDeleted();
            } else {
              if (isViewAttached()) getView().onTipgroupDeleteFailed();
              Log.d("REMOVE_GROUP",
                  "Error! Response status: " + retrofitResponse.getStatus());
            }
          }
        }, new Action1<Throwable>() {
          @Override public void call(Throwable t) {
            // An empty response body counts as a successful deletion
            if (t instanceof EOFException) {
              if (isViewAttached()) getView().onTipgroupDeleted();
            } else {
              if (isViewAttached()) getView().onTipgroupDeleteFailed();
              Log.d("REMOVE_GROUP", "Error: " + t.getMessage());
            }
          }
        });
  }
}
