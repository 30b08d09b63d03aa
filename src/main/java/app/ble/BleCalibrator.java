/*
 * Runs a timed calibration broadcast through its own BleAdvertiser. startCalibration advertises
 * with major 0x02 and minor 0x1111 and posts message 1 to a main-looper handler, which calls
 * stopCalibrating 5000 ms later.
 */
package app.ble;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import androidx.annotation.NonNull;

/**
 * 校准
 */
public class BleCalibrator {

    private static final String logTag="c";
    private BleAdvertiser advertiser;
    private Context context;

    /**
     * Only message 1 is handled; any other what value is ignored.
     */
    private Handler handler=new Handler(Looper.getMainLooper()){
        @SuppressLint("HandlerLeak")
        @Override
        public void handleMessage(@NonNull Message msg) {
            if(msg.what==1){
                stopCalibrating();
            }
        }
    };

    public BleCalibrator(Context context){
        this.context=context;
        advertiser=new BleAdvertiser(context);
    }

    private void startCalibrating(){
        Log.i(logTag,"\u5f00\u59cb\u6821\u51c6");
        // Major 0x02 marks calibration, while the door-open broadcaster uses 0x01 with the same
        // minor.
        short major=0x02;
        short minor= 0x1111;
        advertiser.startAdvertising(major,minor);
    }

    public void stopCalibrating(){
        Log.i(logTag,"\u505c\u6b62\u6821\u51c6");
        if(advertiser!=null){
            advertiser.stopAdvertising();
        }
    }
    /**
     * Each call queues another stop message, so after repeated calls the earliest queued message
     * stops advertising.
     */
    public void startCalibration(){
        startCalibrating();
        // stop calibrating after 5 seconds
        handler.sendEmptyMessageDelayed(1,5000);
    }


}
