// Stand-in for the mediation service's report keys (an ad service, not rebuilt).
package app.ads.core.common;

public class AdParams {

    public static class ParamKeys {
        public static final String CATEGORY = "ad";
        public static final String ACTION_LOAD = "load";
        public static final String ACTION_SHOW = "show";
        public static final String ACTION_CAN_SHOW = "can_show";
        public static final String STATUS_START = "start";
        public static final String LOG_SHOW = "show";
        public static final String LOG_CLICK = "click";
        public static final String LOG_CLOSE = "close";
        public static final String LOG_SUCCESS = "success";
    }
}
