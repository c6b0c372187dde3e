/*
 * Response wrapper that nests formations two levels deep: result, then an inner wrapper, then the
 * list in formatinos. Each getter passes null upward when a level is missing, so the outer
 * getFormations returns null instead of throwing.
 */
package com.tickaroo.kickerlib.managergame.model;

import com.tickaroo.kickerlib.managergame.KikMGResultStatus;
import com.tickaroo.kickerlib.managergame.common.KikMGBaseWrapper;

import java.util.List;

public class KikMGFormationListWrapper implements KikMGBaseWrapper<KikMGFormationListWrapper.Result> {

    Result result;

    @Override
    public Result getResult() {
        return result;
    }

    public List<KikMGFormation> getFormations() {
        return result == null ? null : result.getFormations();
    }

    public static class Result extends KikMGResultStatus {

        FormationInnerWrapper wrapper;

        public List<KikMGFormation> getFormations() {
            return wrapper == null ? null : wrapper.getFormations();
        }

        public static class FormationInnerWrapper {

            List<KikMGFormation> formatinos;

            public List<KikMGFormation> getFormations() {
                return formatinos;
            }
        }
    }
}
