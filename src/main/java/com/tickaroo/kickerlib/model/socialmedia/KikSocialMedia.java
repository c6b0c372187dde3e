/*
 * Holds one social media entry (platform, account, text, link, picture data and an optional player
 * or team) and turns it into a UiSocialMedia screen item through toUiSocialMedia. The platform
 * checks choose the icon, the account prefix and how getLinkAndText pulls a link out of the text,
 * and the team or player decides the account type and navigation refs. The platform checks call
 * equalsIgnoreCase on plattform, so plattform must be non-null before any of them, or
 * toUiSocialMedia, runs. createdAt is parsed by KikDateUtils, and an unparseable value makes
 * toUiSocialMedia return null.
 */
package com.tickaroo.kickerlib.model.socialmedia;

import android.util.Pair;

import com.tickaroo.kicker.navigation.refs.PlayerRef;
import com.tickaroo.kicker.navigation.refs.SocialMediaAccountRef;
import com.tickaroo.kicker.navigation.refs.SocialMediaAccountRef.SocialMediaType;
import com.tickaroo.kicker.navigation.refs.SocialMediaEntryRef;
import com.tickaroo.kicker.navigation.refs.TeamRef;
import com.tickaroo.kickerlib.model.R;
import com.tickaroo.kickerlib.model.person.KikPlayer;
import com.tickaroo.kickerlib.model.team.KikTeam;
import com.tickaroo.kickerlib.ui.model.socialmedia.UiSocialMedia;
import com.tickaroo.kickerlib.ui.model.socialmedia.UiSocialMedia.AccountType;
import com.tickaroo.kickerlib.ui.model.socialmedia.UiSocialMedia.MediaType;
import com.tickaroo.kickerlib.utils.KikDateUtils;
import com.tickaroo.kickerlib.utils.KikStringUtils;
import com.tickaroo.lib.ui.model.core.IUiScreenItem.ScreenItemDividerStyle;
import com.tickaroo.lib.ui.model.core.IUiScreenItem.ScreenItemStyle;

import java.text.ParseException;

public class KikSocialMedia implements KikSocialMediaItem {

	/**
	 * Marker in an Instagram post link; getInstagramMediaId adds 3, its length, to skip past it.
	 */
	private static final String INSTAGRAM_MEDIA_ID_INDICATOR = "/p/";

	String id;

	String plattform;

	String objAccount;

	String objAccountId;

	String text;

	int typeId;

	String typeName;

	String hashtags;

	String createdAt;

	String tweetId;

	String link;

	KikPlayer player;

	KikTeam team;

	String picture;

	int pictureHeight;

	int pictureWidth;

	String pictureType;

	public String getId() {
		return id;
	}

	public String getPlattform() {
		return plattform;
	}

	public String getObjAccount() {
		return objAccount;
	}

	public String getObjAccountId() {
		return objAccountId;
	}

	public String getText() {
		return text;
	}

	public int getTypeId() {
		return typeId;
	}

	public String getTypeName() {
		return typeName;
	}

	public String getHashtags() {
		return hashtags;
	}

	public String getCreatedAt() {
		return createdAt;
	}

	public String getTweetId() {
		return tweetId;
	}

	public String getLink() {
		return link;
	}

	public KikPlayer getPlayer() {
		return player;
	}

	public KikTeam getTeam() {
		return team;
	}

	public String getPicture() {
		return picture;
	}

	public int getPictureHeight() {
		return pictureHeight;
	}

	public int getPictureWidth() {
		return pictureWidth;
	}

	public String getPictureType() {
		return pictureType;
	}

	public boolean isPhoto() {
		// The match is exact and case-sensitive, so "Photo" gives false, and a null or empty
		// pictureType gives false.
		return KikStringUtils.isNotEmpty(pictureType) && pictureType.equals("photo");
	}

	public boolean isVideo() {
		return KikStringUtils.isNotEmpty(pictureType) && pictureType.equals("video");
	}

	public boolean isPlayer() {
		return player != null;
	}

	public boolean isTeam() {
		return team != null;
	}

	public boolean isTwitter() {
		return plattform.equalsIgnoreCase("twitter");
	}

	public boolean isInstagram() {
		return plattform.equalsIgnoreCase("instagram");
	}

	public boolean isFacebook() {
		return plattform.equalsIgnoreCase("facebook");
	}

	public String getInstagramMediaId() {
		// Works from the last "/p/" in the link, e.g. "…/p/abc123/" gives "abc123/", then one
		// trailing slash is dropped to give "abc123"; null when the link is empty or has no
		// marker.
		if (KikStringUtils.isNotEmpty(link) && link.lastIndexOf(INSTAGRAM_MEDIA_ID_INDICATOR) >= 0) {
			String mediaId = link.substring(link.lastIndexOf(INSTAGRAM_MEDIA_ID_INDICATOR) + 3);
			if(mediaId.endsWith("/")) {
				return mediaId.substring(0, mediaId.length() - 1);
			}
			return mediaId;
		}
		return null;
	}

	public String getFormattedDate() {
		// Null both when createdAt is empty and when it does not parse.
		if (KikStringUtils.isNotEmpty(createdAt)) {
			try {
				return KikDateUtils.getFormattedNewsDate(KikDateUtils.yyyyMmDdTHhMmSsToDate(createdAt));
			} catch (ParseException e) {
				return null;
			}
		}
		return null;
	}

	public UiSocialMedia toUiSocialMedia(String currentSelectedTeamId) {
		boolean isRt = false;
		String prefix = "";
		SocialMediaType socialMediaType;
		String tWeetId;
		int socialMediaGfx;
		// Any platform that is neither Twitter nor Facebook, unknown ones included, falls into the
		// Instagram branch; only Twitter gets the "@" prefix.
		if (isTwitter()) {
			socialMediaType = SocialMediaType.TWITTER;
			socialMediaGfx = R.drawable.social_twitter;
			tWeetId = getTweetId();
			prefix = "@";
		} else if (isFacebook()) {
			socialMediaType = SocialMediaType.FACEBOOK;
			socialMediaGfx = R.drawable.social_facebook;
			tWeetId = getTweetId();
		} else {
			socialMediaType = SocialMediaType.INSTAGRAM;
			socialMediaGfx = R.drawable.social_instagram;
			tWeetId = getTweetId();
		}
		String accountName = prefix + getObjAccount();
		// Everything that is not "video", including a missing pictureType, is shown as IMAGE.
		MediaType mediaType = isVideo()? MediaType.VIDEO : MediaType.IMAGE;

		AccountType accountType;
		String teamName = null;
		String iconUrl = null;
		// Stays "-1" for player and match entries, since only the team branch replaces it.
		String iconTeamId = "-1";
		TeamRef teamRef = null;
		PlayerRef playerRef = null;

		// Team is checked first, so an entry with both team and player set is treated as a team
		// entry. currentSelectedTeamId must be non-null here.
		if (isTeam()) {
			accountType = AccountType.TEAM;
			iconUrl = getTeam().getIcon();
			teamName = getTeam().getLongName();
			iconTeamId = getTeam().getId();
			
			// only link to a team other than the currently shown one
			if (!currentSelectedTeamId.equals(iconTeamId)) {
				teamRef = TeamRef.create(iconTeamId, "0", 1, isRt, null, null, null);
			}
		} else if (isPlayer()) {
			accountType = AccountType.PLAYER;
			iconUrl = getPlayer().getIcon();
			teamName = getPlayer().getLongName();
			playerRef = PlayerRef.create(this.getPlayer().getId(), "-1", "0", null);
		} else {
			accountType = AccountType.MATCH;
		}

		// E.g. 800 wide by 600 high gives about 1.333; -1 when either side is zero or negative.
		double aspectRatio = getPictureWidth() > 0 && getPictureHeight() > 0 ?
				(getPictureWidth() * 1.0f) / (getPictureHeight() * 1.0f) : -1;

		// first is the link URL or null, second is the text to display.
		Pair<String, String> socialMediaText = getLinkAndText();
		
		SocialMediaEntryRef socialMediaEntryRef = new SocialMediaEntryRef(accountName, tWeetId, socialMediaType, socialMediaText.first);

		SocialMediaAccountRef accountRef = null;
		// Without an account id there is no account ref, and the UI item gets null.
		if (objAccountId != null) {
			accountRef = new SocialMediaAccountRef(objAccountId, socialMediaType);
		}

		try {
			// createdAt is parsed again here, and a ParseException makes the whole item null, not
			// just the date.
			return new UiSocialMedia(accountType, iconUrl, teamName, socialMediaText.second, KikDateUtils.getFormattedNewsDate(KikDateUtils.yyyyMmDdTHhMmSsToDate(getCreatedAt())),
				accountName, socialMediaGfx, null, playerRef, iconTeamId, tWeetId, getPicture(), aspectRatio, mediaType, teamRef, accountRef, socialMediaEntryRef, null, ScreenItemStyle.StyleDefault.INSTANCE, ScreenItemDividerStyle.DividerThin.INSTANCE);
		} catch (ParseException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Splits the entry into a link and a display text; for Facebook and Twitter the link is
	 * removed from the text, for Instagram a fixed base URL is used, and other platforms keep the
	 * text with a null link.
	 */
	private Pair<String, String> getLinkAndText() {
		String linkUrl = null;
		String displayText = text;

		if (isFacebook() || isTwitter()) {
			if (link != null && KikStringUtils.isNotEmpty(link)) {
				// the entry has a link attached
				linkUrl = link;
				// replace removes every occurrence of the link, not only the first one.
				displayText = displayText.replace(link, "");
			} else {
				String[] textTokens = text.split(" ");
				boolean linkFound = false;
				for (String token : textTokens) {
					if (token.startsWith("http")) {
						// only links shorter than 40 characters are taken from the text
						if(token.length() < 40) {
							displayText = displayText.replace(token, "");
							linkFound = true;
							linkUrl = token;
						}
					}
				}
				if (!linkFound) {
					linkUrl = null;
				}
			}
		} else if (isInstagram()) {
			// Base post URL without the media id; the text is left as it is.
			linkUrl = "http://www.instagram.com/p/";
		}

		return new Pair<String, String>(linkUrl, displayText);
	}

}
