package io.tellavik.player;

import android.app.PendingIntent;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import io.tellavik.core.service.PlayerBuilder2;

/**
 * Builder for configure Player
 * <p><pre> {@code
 * Player player = PlayerBuilder
 *       .forExternalId(context, projectId, externalId)
 *       .enableUi(true)
 *       .setNotificationChannelId(channelId)
 *       .setNotificationId(1)
 *       .setPendingIntent(pendingIntent)
 *       .build();
 * } </pre>
 */
public final class PlayerBuilder {

  private final Context context;
  /**
   * Each factory sets exactly one of externalId, podcastId and articleUrl, and leaves the other
   * two null.
   */
  private final String externalId;
  private final long projectId;
  private final String articleUrl;
  private final Long podcastId;
  /**
   * Defaults to true and is passed to setAutoPlay in build, so enabling the UI also turns on auto
   * play.
   */
  private boolean isUiEnabled = true;
  private String notificationChannelId;
  /**
   * Resource ids stay 0 until their setter is called.
   */
  private int notificationChannelNameId;
  private int notificationChannelDescriptionId;
  private int notificationSmallIconId;
  private int notificationLargeIconId;
  /**
   * Stays null unless setNotificationId is called.
   */
  private Integer notificationId;
  private PendingIntent pendingIntent;

  // The extra int parameter only distinguishes this constructor from the external id one.
  private PlayerBuilder(Context context, long projectId, String articleUrl, int marker) {
    this.context = context;
    this.projectId = projectId;
    this.articleUrl = articleUrl;
    this.podcastId = null;
    this.externalId = null;
  }

  private PlayerBuilder(Context context, long projectId, @NonNull String externalId) {
    this.context = context;
    this.projectId = projectId;
    this.externalId = externalId;
    this.podcastId = null;
    this.articleUrl = null;
  }

  private PlayerBuilder(Context context, long projectId, long podcastId) {
    this.context = context;
    this.projectId = projectId;
    this.podcastId = podcastId;
    this.articleUrl = null;
    this.externalId = null;
  }


  public static PlayerBuilder forPodcastId(Context context,
                                           long projectId,
                                           long podcastId) {
    return new PlayerBuilder(context, projectId, podcastId);
  }

  public static PlayerBuilder forExternalId(Context context,
                                            long projectId,
                                            @NonNull String externalId
  ) {
    return new PlayerBuilder(context, projectId, externalId);
  }

  public static PlayerBuilder forArticleUrl(Context context,
                                            long projectId,
                                            String articleUrl
  ) {
    // The 0 only selects the article url constructor over the external id one, which has the same
    // other parameters.
    return new PlayerBuilder(context, projectId, articleUrl, 0);
  }


  /**
   * Enables a built-in player UI.
   **/
  public PlayerBuilder enableUi(boolean uiEnabled) {
    isUiEnabled = uiEnabled;
    return this;
  }

  /**
   * Sets an large icon of {@link android.app.Notification} for display media sessions.
   */
  public PlayerBuilder setNotificationLargeIconId(int notificationIconId) {
    this.notificationLargeIconId = notificationIconId;
    return this;
  }

  /**
   * Sets any intent which is launched by user action from {@link android.app.Notification}
   */
  public PlayerBuilder setPendingIntent(
          PendingIntent pendingIntent
  ) {
    this.pendingIntent = pendingIntent;
    return this;
  }

  /**
   * Sets an small icon of {@link android.app.Notification} for display media sessions.
   */
  public PlayerBuilder setNotificationSmallIconId(int notificationIconId) {
    this.notificationSmallIconId = notificationIconId;
    return this;
  }

  /**
   * Set the name of notification channel.
   * <p>
   * It may be displayed in system settings.
   */
  public PlayerBuilder setNotificationChannelNameId(int name) {
    this.notificationChannelNameId = name;
    return this;
  }

  /**
   * Set the id of notification channel.
   */
  public PlayerBuilder setNotificationChannelId(String channelId) {
    this.notificationChannelId = channelId;
    return this;
  }

  /**
   * Set the description of notification channel.
   * <p>
   * It may be displayed in system settings.
   */
  public PlayerBuilder setNotificationChannelDescriptionId(int description) {
    this.notificationChannelDescriptionId = description;
    return this;
  }

  /**
   * Set the notification id.
   */
  public PlayerBuilder setNotificationId(Integer notificationId) {
    this.notificationId = notificationId;
    return this;
  }

  /**
   * Throws IllegalStateException when podcastId is null and both externalId and articleUrl are
   * null or empty. An empty external id passed to forExternalId therefore fails here, while a
   * podcast id of 0 passes.
   */
  public Player build() {
    if ((this.podcastId == null && TextUtils.isEmpty(this.externalId) && TextUtils.isEmpty(this.articleUrl))) {
      throw new IllegalStateException("One of the parameters must be specified: podcastId, externalId or articleUrl");
    }
    // Every setting is forwarded as it stands, including unset ones that are still null or 0.
    return new PlayerBuilder2(
            context, projectId, externalId, podcastId, articleUrl
    ).setAutoPlay(isUiEnabled)
            .setContentIntent(pendingIntent)
            .setChannelId(notificationChannelId)
            .setNotificationId(notificationId)
            .setChannelNameRes(notificationChannelNameId)
            .setChannelDescriptionRes(notificationChannelDescriptionId)
            .setSmallIconRes(notificationSmallIconId)
            .setLargeIconRes(notificationLargeIconId)
            .build();
  }
}
