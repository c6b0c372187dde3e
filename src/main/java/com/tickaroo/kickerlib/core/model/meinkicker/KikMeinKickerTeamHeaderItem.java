/*
 * A list item that heads a team section in a news-style screen. It is built either from a team or
 * from a module whose id and title it keeps. Only team and module are parcelled, and reading a
 * module back fills in the id and title again. Diffing treats every instance of this class as the
 * same row, but as equal content only when it is the identical object. It uses the default item
 * style with no divider.
 */
package com.tickaroo.kickerlib.core.model.meinkicker;

import android.os.Parcel;
import android.os.Parcelable;

import com.tickaroo.kickerlib.core.model.modul.KikModule;
import com.tickaroo.kickerlib.model.news.KikNewsItem;
import com.tickaroo.lib.ui.model.core.IUiScreenItem;

public class KikMeinKickerTeamHeaderItem implements KikNewsItem {

	/**
	 * Set only by the team constructor or from a parcel; it is null for items built from a module.
	 */
	private KikMeinKickerTeam team;
    private KikModule module;
    private String moduleId;
    private String moduleTitle;

	@SuppressWarnings("unused")
	public KikMeinKickerTeamHeaderItem(KikMeinKickerTeam team) {
		this.team = team;
	}

    /**
     * When the module is null, the id and title stay null, which makes getModuleId return -1.
     */
    public KikMeinKickerTeamHeaderItem(KikModule module) {
        this.module = module;
        if (module != null) {
            this.moduleId = module.getId();
            this.moduleTitle = module.getTitle();
        }
    }

	@SuppressWarnings("unused")
    public KikMeinKickerTeamHeaderItem(Parcel in) {
		// Team is read before module, in the order writeToParcel writes them.
		team = in.readParcelable(KikMeinKickerTeam.class.getClassLoader());
        module = in.readParcelable(KikModule.class.getClassLoader());
        // The id and title are not parcelled themselves, so they are taken from the module again
        // after it is read.
        if (module != null) {
            this.moduleId = module.getId();
            this.moduleTitle = module.getTitle();
        }
	}

	public KikMeinKickerTeam getTeam() {
		return team;
	}

    public KikModule getModule() {
        return module;
    }

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeParcelable(team, flags);
        dest.writeParcelable(module, flags);
	}

	public static final Parcelable.Creator<KikMeinKickerTeamHeaderItem> CREATOR = new Parcelable.Creator<KikMeinKickerTeamHeaderItem>() {
		@Override
        public KikMeinKickerTeamHeaderItem createFromParcel(Parcel in) {
            return new KikMeinKickerTeamHeaderItem(in);
		}

		@Override
        public KikMeinKickerTeamHeaderItem[] newArray(int size) {
            return new KikMeinKickerTeamHeaderItem[size];
		}
	};

    /**
     * Turns the stored text id into a long. For example, "17" gives 17, while a null id or a
     * non-numeric one such as "x1" gives -1.
     */
    @Override
    public long getModuleId() {
        try {
            if (moduleId != null)
                return Long.parseLong(moduleId);
            return -1;
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    @Override
    public String getModuleTitle() {
        return moduleTitle;
    }

    @Override
    public boolean areItemsTheSame(@org.jetbrains.annotations.Nullable IUiScreenItem other) {
        // The match is on class alone, so two team headers for different teams still count as the
        // same item.
        return other != null && this.getClass() == other.getClass();
    }

    @org.jetbrains.annotations.Nullable
    @Override
    public IUiScreenItem.ScreenItemStyle getItemStyle() {
        return IUiScreenItem.Companion.getSTYLE_DEFAULT();
    }

    @org.jetbrains.annotations.Nullable
    @Override
    public IUiScreenItem.ScreenItemDividerStyle getDividerStyle() {
        return IUiScreenItem.ScreenItemDividerStyle.DividerNone.INSTANCE;
    }

    @Override
    public boolean areContentsTheSame(@org.jetbrains.annotations.Nullable IUiScreenItem other) {
        // Only the same instance counts as unchanged, so any newly built header is treated as new
        // content.
        return (this == other);
    }

    @Override
    public Object getChangePayload(IUiScreenItem other) {
        return null;
    }

    @Override
    public String getMapKey() {
        return null;
    }
}
