/*
 * Wraps a KikNavigation and derives from it a flat menu list, a map from menu position to group
 * index, and a structural hash for spotting changed navigation data. The list and map are built
 * together by calculateMenuEntries, either explicitly or lazily on first access, and are then
 * cached. Both wrappers must have run calculateEqualityHash before isSameComparingEqualityHash can
 * return true.
 */
package com.tickaroo.kickerlib.core.model.navigation;

import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.List;

public class KikNavigationWrapper {

    private List<KikMenuEntryItem> menuList;
    /**
     * Keys are positions in menuList and values are indices into the navigation's ressort group
     * list; both are built in lockstep.
     */
    private SparseIntArray sectionMembership;
    private Integer equalityHash;
    private KikNavigation navigation;
    private long expiresTimestamp;

    /**
     * Builds the flat list of menu entries from all ressort groups and maps every entry index to the index of its group.
     */
    public void calculateMenuEntries() {
        menuList = new ArrayList<>();
        sectionMembership = new SparseIntArray();
        int absoluteSectionCounter = 0;
        int groupCounter = 0;
        if (navigation != null && navigation.getRessortGroup() != null) {
            for (KikRessortGroup kikRessortGroup : navigation.getRessortGroup()) {
                if (kikRessortGroup.getRessorts() != null) {
                    for (KikRessort kikRessort : kikRessortGroup.getRessorts()) {
                        sectionMembership.put(absoluteSectionCounter, groupCounter);
                        menuList.add(new KikMenuEntryItem(kikRessort));
                        ++absoluteSectionCounter;
                    }
                }
                // Incremented even for a group with null ressorts, so stored indices match
                // positions in the group list: groups A (2 ressorts), B (null) and C (1) map
                // entries 0 and 1 to 0 and entry 2 to 2.
                ++groupCounter;
            }
        }
    }

    public SparseIntArray getSectionMapping() {
        // The lazy build runs only while the map is null, and setNavigation does not clear it, so
        // callers that change navigation must call calculateMenuEntries themselves.
        if (sectionMembership == null) {
            calculateMenuEntries();
        }
        return sectionMembership;
    }

    public List<KikMenuEntryItem> getMenuEntries() {
        if (menuList == null) {
            calculateMenuEntries();
        }
        return menuList;
    }

    public KikRessortGroup getRessortGoup(int position) {
        if (navigation == null || navigation.getRessortGroup() == null) {
            return null;
        }
        // Expects a group index such as a value from getSectionMapping; an index outside the list
        // makes List.get throw IndexOutOfBoundsException.
        return navigation.getRessortGroup().get(position);
    }

    public void calculateEqualityHash() {
        StringBuilder hashBase = new StringBuilder();

        if (navigation == null) {
            equalityHash = null;
            return;
        }

        List<KikRessortGroup> ressortGroups = navigation.getRessortGroup();
        if (ressortGroups == null) {
            equalityHash = null;
            return;
        }

        // Each list's size is written before its elements; for example, one group titled Top with
        // null ressorts yields "1/Top/null+".
        hashBase.append(ressortGroups.size());
        for (KikRessortGroup group : ressortGroups) {
            hashBase.append("/").append(group.getTitle() == null ? "null" : group.getTitle());
            if (group.getRessorts() == null) {
                hashBase.append("/null");
            } else {
                hashBase.append("/").append(group.getRessorts().size());
                for (KikRessort ressort : group.getRessorts()) {
                    hashBase.append("/").append(ressort.getTitle() == null ? "null" : ressort.getTitle());
                    hashBase.append("/").append(ressort.getRessortId() == null ? "null" : ressort.getRessortId());
                    hashBase.append("/").append(ressort.getType() == null ? "null" : ressort.getType());
                    // A null sub-ressort list produces "*null*" while an empty one produces "#0*",
                    // so the two cases hash differently.
                    if (ressort.getSubRessorts() == null) {
                        hashBase.append("*null");
                    } else {
                        hashBase.append("#").append(ressort.getSubRessorts().size());
                        for (KikRessort subRessort : ressort.getSubRessorts()) {
                            hashBase.append("#").append(subRessort.getTitle() == null ? "null" : subRessort.getTitle());
                            hashBase.append("#").append(subRessort.getRessortId() == null ? "null" : subRessort.getRessortId());
                            hashBase.append("/").append(subRessort.getType() == null ? "null" : subRessort.getType());
                        }
                    }
                    hashBase.append("*");
                }
            }
            hashBase.append("+");
        }

        equalityHash = hashBase.toString().hashCode();
    }

    public boolean isSameComparingEqualityHash(KikNavigationWrapper otherNavigation) {
        // Returns false when either side has no hash, so wrappers lacking navigation data, or not
        // yet hashed, never compare as the same.
        if (equalityHash != null && otherNavigation.equalityHash != null) {
            return equalityHash.equals(otherNavigation.equalityHash);
        }
        return false;
    }

    public KikNavigation getNavigation() {
        return navigation;
    }

    public void setExpiresTimestamp(long expiresTimestamp) {
        this.expiresTimestamp = expiresTimestamp;
    }

    public long getExpiresTimestamp() {
        return expiresTimestamp;
    }

    public void setNavigation(KikNavigation navigation) {
        this.navigation = navigation;
    }
}
