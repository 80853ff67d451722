// Part of the ad network stand-ins (ad services, not rebuilt): how a stand-in network answers a load and what a filled
// ad looks like. A load answers on the main looper; an empty unit id is "no fill". A filled ad is a plain coloured
// view with a word on it; clicking it is the ad click.
package placeholder;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public final class AdPlaceholder {
    /** How long a full-screen ad plays before it can be closed. */
    public static final long PLAY_MILLIS = 3000;

    /** Answers a load on the main looper: fill, or noFill for an empty unit id. */
    public static void answer(String unitId, Runnable fill, Runnable noFill) {
        post(unitId == null || unitId.isEmpty() ? noFill : fill, 0);
    }

    public interface Maker<T> {
        T make();
    }

    public interface Loaded<T> {
        void loaded(List<T> ads);
    }

    /** Answers a load of count ads on the main looper: the ads made, or noFill for an empty unit id. */
    public static <T> void answerList(String unitId, final int count, final Maker<T> maker, final Loaded<T> loaded, Runnable noFill) {
        answer(unitId, new Runnable() {
            public void run() {
                List<T> ads = new ArrayList<>();
                for (int i = 0; i < count; i++) {
                    ads.add(maker.make());
                }
                loaded.loaded(ads);
            }
        }, noFill);
    }

    public static void post(Runnable task, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(task, delayMillis);
    }

    public static TextView view(Context context, String word, int color, final Runnable onClick) {
        TextView view = new TextView(context);
        view.setText(word);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(color);
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onClick.run();
            }
        });
        return view;
    }

    /** A close control: a dark button with the word "Close". */
    public static Button closeButton(Context context, final Runnable onClose) {
        Button close = new Button(context);
        close.setText("Close");
        close.setTextColor(Color.WHITE);
        close.setBackgroundColor(Color.DKGRAY);
        close.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onClose.run();
            }
        });
        return close;
    }

    /** A banner: the ad view with a small close control at its top right; attaching it is the exposure. */
    public static FrameLayout banner(Context context, String word, int color, Runnable onClick, Runnable onClose, final Runnable onExposure) {
        FrameLayout banner = new FrameLayout(context);
        banner.addView(view(context, word, color, onClick));
        banner.addView(closeButton(context, onClose), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        banner.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            public void onViewAttachedToWindow(View v) {
                onExposure.run();
            }

            public void onViewDetachedFromWindow(View v) {
            }
        });
        return banner;
    }

    public interface FullScreenEvents {
        void shown();

        void clicked();

        void played();

        void closed();
    }

    /** Shows the ad over the activity; it plays, then its close control appears. */
    public static void showFullScreen(Activity activity, String word, int color, final FullScreenEvents events) {
        final FrameLayout overlay = new FrameLayout(activity);
        overlay.addView(view(activity, word, color, new Runnable() {
            public void run() {
                events.clicked();
            }
        }));
        final Button close = closeButton(activity, new Runnable() {
            public void run() {
                ((ViewGroup) overlay.getParent()).removeView(overlay);
                events.closed();
            }
        });
        close.setVisibility(View.GONE);
        overlay.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        activity.addContentView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        events.shown();
        post(new Runnable() {
            public void run() {
                events.played();
                close.setVisibility(View.VISIBLE);
            }
        }, PLAY_MILLIS);
    }
}
