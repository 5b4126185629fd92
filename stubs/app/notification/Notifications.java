/*
 * Stand-in for an outside notification-compat helper that no registry serves under this name:
 * a builder and a long-text style over the platform's Notification.Builder.
 */
package app.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

public final class Notifications {

    public static final class LongTextStyle {
        final Notification.BigTextStyle style = new Notification.BigTextStyle();

        public LongTextStyle setLongText(CharSequence text) {
            style.bigText(text);
            return this;
        }
    }

    public static final class Builder {
        private final Notification.Builder builder;

        public Builder(Context context) {
            builder = new Notification.Builder(context);
        }

        public Builder setLocalOnly(boolean localOnly) {
            builder.setLocalOnly(localOnly);
            return this;
        }

        public Builder setAutoCancel(boolean autoCancel) {
            builder.setAutoCancel(autoCancel);
            return this;
        }

        public Builder setContentTitle(CharSequence title) {
            builder.setContentTitle(title);
            return this;
        }

        public Builder setContentText(CharSequence text) {
            builder.setContentText(text);
            return this;
        }

        public Builder setStyle(LongTextStyle style) {
            builder.setStyle(style.style);
            return this;
        }

        public Builder setSmallIcon(int icon) {
            builder.setSmallIcon(icon);
            return this;
        }

        @SuppressWarnings("deprecation")
        public Builder setPriority(int priority) {
            builder.setPriority(priority);
            return this;
        }

        @SuppressWarnings("deprecation")
        public Builder addAction(int icon, CharSequence title, PendingIntent intent) {
            builder.addAction(icon, title, intent);
            return this;
        }

        public Builder setContentIntent(PendingIntent intent) {
            builder.setContentIntent(intent);
            return this;
        }

        public Builder setTicker(CharSequence ticker) {
            builder.setTicker(ticker);
            return this;
        }

        public Builder setWhen(long when) {
            builder.setWhen(when);
            return this;
        }

        public Builder setChannelId(String channelId) {
            // This calls the platform setter directly, which exists only from API 26;
            // NotificationCompat's setChannelId keeps the id and applies it only on devices that
            // have channels.
            builder.setChannelId(channelId);
            return this;
        }

        public Notification build() {
            return builder.build();
        }
    }
}
