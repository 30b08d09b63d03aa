/*
 * Starts and stops the door-open broadcast through its own BleAdvertiser, using major 0x01 and
 * minor 0x1111. Unlike calibration, nothing stops it on a timer, so stopOpenDoor has to be called.
 */
package app.ble;

import android.content.Context;
import android.util.Log;

import com.calvalin.joy.mvvm.activity.HomeActivity;

/**
 * 开门广播
 */
public class DoorOpenBroadcaster {

    private static final String logTag="a";
    private Context context;
    private BleAdvertiser advertiser;

    public DoorOpenBroadcaster(Context context){
        this.context=context;
        advertiser=new BleAdvertiser(context);
    }

    private void startAdvertising(){
        Log.i(logTag,"\u51c6\u5907\u53d1\u9001\u5e7f\u64ad");
        short major= 0x01;
        short minor= 0x1111;
        advertiser.startAdvertising(major,minor);
    }

    public void startOpenDoor(){
        Log.d(logTag,"startOpenDoor");
        // Returns without advertising while no HomeActivity instance exists.
        if(HomeActivity.Companion.getInstance()==null){
           return;
        }
        startAdvertising(); // 开启蓝牙信息发
    }

    public void stopOpenDoor(){
        Log.d(logTag,"stopOpenDoor");
        if(advertiser!=null){
            advertiser.stopAdvertising();
        }
    }
}
