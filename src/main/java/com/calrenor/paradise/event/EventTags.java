package com.calrenor.paradise.event;

import com.calrenor.paradise.bean.HomeUserBean;

/**
 * Events posted on EventBus.
 */
public class EventTags {
    /**
     * The user that the home data brings, for the header of MainActivity.
     */
    public static class SetUserEvent {
        private final HomeUserBean user;

        public SetUserEvent(HomeUserBean user) {
            this.user = user;
        }

        public HomeUserBean getUser() {
            return user;
        }
    }

    /**
     * The user has logged in; the invite data is loaded again.
     */
    public static class LoginEvent {
    }
}
