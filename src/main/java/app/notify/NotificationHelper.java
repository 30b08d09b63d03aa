/*
 * Wraps a Context to post status-bar notifications through the system NotificationManager, which
 * is fetched once on first use and kept in a field. A caller gets a builder from buildNotification
 * with the title, text and small icon set, finishes it, then passes it with an id to
 * showNotification. cancel and cancelAll remove notifications by that same id. On API 26 and
 * above, each build also registers a minimum-importance channel with lights, vibration and sound
 * turned off.
 */
package app.notify;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;

import androidx.annotation.RequiresApi;

public class NotificationHelper extends ContextWrapper {

    // 通知渠道的id
    public static final String CHANNEL_ID = "guagua";
    // 用户可以看到的通知渠道的名字.
    public static final String CHANNEL_NAME = "noti_guagua";
    // 系统的通知管理器, 首次使用时获取
    private NotificationManager manager;

    /**
     * 构造器
     *
     * @param context
     */
    public NotificationHelper(Context context) {
        // ContextWrapper sends getSystemService and getApplicationContext to this context, so it
        // must not be null.
        super(context);
    }


    private NotificationManager getManager() {
        // Looked up only on the first call; later calls reuse the cached manager.
        if (manager == null) {
            //获取系统的通知管理器
            manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return manager;
    }


// ===========================================================================================================


    public void cancel(int id) {
        getManager().cancel(id);
    }

    public void cancelAll() {
        getManager().cancelAll();
    }

    /**
     * 创建通知
     * 只设置标题, 内容和小图标,
     * 其余设置由调用方在返回的构造器上完成
     *
     * @param title
     * @param content
     * @return
     */
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public Notification.Builder buildNotification(String title, String content) {
        Notification.Builder builder = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //如果当前安卓系统版本SDK是26及以上,就是用下面这一堆属性创建通知
            // 屏蔽声音, 震动和呼吸灯
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_MIN);
            channel.enableLights(false);
            channel.enableVibration(false);
            // A pattern of only one zero-length delay, so the device never vibrates.
            channel.setVibrationPattern(new long[]{0});
            channel.setSound(null, null);
            getManager().createNotificationChannel(channel);
            // 创建通知,并设置 ChannelId (这里和上面创建的名字必须一致,否则报错哦)
            builder = new Notification.Builder(getApplicationContext(), CHANNEL_ID);
        } else {
            builder = new Notification.Builder(getApplicationContext())
                    // 设置默认规则
                    .setDefaults(8)
                    // 设置震动几秒,暂停几秒,震动几秒,暂停几秒 此处不震动
                    .setVibrate(new long[]{0})
                    // 设置声音的Uri
                    .setSound(null);
        }
        // 弹出来时候显示的文字
        builder.setContentTitle(title)
                // 设置通知的内容
                .setContentText(content)
                // 设置通知的小图标
                .setSmallIcon(getSmallIconResId())
        ;

        // The builder is returned without being posted; pass it with an id to showNotification.
        return builder;
    }

    /**
     * Notification.Builder.build() exists only from API 16, which this annotation requires.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void showNotification(int id, Notification.Builder builder) {

        // 绑定 notificationId
        getManager().notify(id, builder.build());
    }

    /**
     * 返回通知小图标的资源id
     */
    private int getSmallIconResId() {
        // A built-in platform drawable, so the icon needs no resource from the app.
        return android.R.drawable.stat_sys_download;
    }

}
