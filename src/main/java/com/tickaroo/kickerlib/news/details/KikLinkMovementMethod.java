/*
 * Makes links in a TextView open in-app screens. When a touch is released, it finds the URL span
 * under the finger, parses its URL into a link object and starts that link's intent with a slide
 * animation. Other touch actions go to the platform's default link handling, and one shared
 * instance serves every caller.
 */
package com.tickaroo.kickerlib.news.details;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.utils.KikLinkService;
import com.tickaroo.kickerlib.core.utils.KikUrlLinkParser;
import com.tickaroo.kickerlib.utils.url.KikUrlLink;

public class KikLinkMovementMethod extends LinkMovementMethod {

    private KikLinkService linkService;
    private Context context;

    private KikLinkMovementMethod(Context context, KikLinkService linkService){
        this.linkService = linkService;
        this.context = context;
    }

    private static KikLinkMovementMethod linkMovementMethod;

    /**
     * The context and link service from the first call are kept; later calls get the same
     * instance, and their arguments are ignored.
     */
    static public MovementMethod getInstance(Context context, KikLinkService linkService) {
        if (linkMovementMethod == null) {
            linkMovementMethod = new KikLinkMovementMethod(context, linkService);
        }
        return linkMovementMethod;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();

        if (action == MotionEvent.ACTION_UP) {
            float x = event.getX();
            float y = event.getY();

            int offset = widget.getOffsetForPosition(x, y);

            URLSpan[] link = buffer.getSpans(offset, offset, URLSpan.class);
            if (link.length == 0) {
                // A release that hits no link is still consumed, so the default handling does not
                // run.
                return true;
            }

            KikUrlLink kikUrlLink = KikUrlLinkParser.get(link[0].getURL());
            // A URL the parser does not recognise opens nothing, yet the touch is still consumed.
            if (kikUrlLink != null) {
                ActivityOptionsCompat activityOptionsCompat = ActivityOptionsCompat.makeCustomAnimation(context,
                        R.anim.slide_right_in, R.anim.login_slide_left_out);

                Intent intent = kikUrlLink.getIntent(linkService, context, null);
                // Starting an activity from a context that is not an Activity needs the new task
                // flag.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent, activityOptionsCompat.toBundle());
            }
            return true;
        } else {
            return super.onTouchEvent(widget, buffer, event);
        }
    }
}
