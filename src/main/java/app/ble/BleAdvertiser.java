/*
 * Broadcasts a BLE manufacturer-specific advertisement carrying a 23-byte payload built from a
 * fixed UUID half, the logged-in user's id and lock token, a major/minor pair and a power byte.
 * startAdvertising lazily obtains the adapter and advertiser, builds the payload through
 * buildAdvertiseData and connectable settings through buildSettings, then hands both, with the
 * instance's advertiseCallback, to the platform. Start results reach only the log. stopAdvertising
 * passes that same callback, so an instance stops only the advertising it started itself.
 */
package app.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.AdvertiseCallback;
import android.bluetooth.le.AdvertiseData;
import android.bluetooth.le.AdvertiseSettings;
import android.bluetooth.le.BluetoothLeAdvertiser;
import android.content.Context;
import android.util.Log;

import com.calvalin.joy.bean.LoginBean;

import app.neighbourhood.CommonUtils;
import app.neighbourhood.LoginManager;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.UUID;

public class BleAdvertiser {

    private Context context;
    private BluetoothAdapter bluetoothAdapter;
    /**
     * Stays null until the first startAdvertising call, so stopAdvertising before then does
     * nothing.
     */
    private BluetoothLeAdvertiser leAdvertiser;
    public static final int manufacturerId=0x4c; // iBeacon ID = 0x4c

    private static final String logTag="b";

    public BleAdvertiser(Context context){
        this.context=context;
    }

    public static String getLogTag(){
        return logTag;
    }
    /**
     * Only the upper 64 bits of this UUID go into the payload; user id and lock token fill the
     * other 8 bytes.
     */
    public static final UUID proximityUuid = UUID.fromString("EE018390-8768-88EE-8A00-0F805F9B34FB");

    /**
     * One callback object per instance; the platform ties a running advertisement to this
     * reference, which is why stopAdvertising passes it back.
     */
    public AdvertiseCallback advertiseCallback = new AdvertiseCallback() {
        @Override
        public void onStartFailure(int errorCode) {
            Log.d(getLogTag(),"\u5f00\u542f\u5e7f\u64ad\u5931\u8d25 errorCode\uff1a"+errorCode);
            super.onStartFailure(errorCode);
            Log.d(getLogTag(),"onStartFailure errorCode="+errorCode);
            // Any code other than these five gets only the debug lines above.
            if (errorCode == ADVERTISE_FAILED_DATA_TOO_LARGE) {
                Log.e(getLogTag(),"Failed to start advertising as the advertise data to be broadcasted is larger than 31 bytes.");
            }else if(errorCode == ADVERTISE_FAILED_TOO_MANY_ADVERTISERS){
                Log.e(getLogTag(),"Failed to start advertising because no advertising instance is available.");
            }else if(errorCode ==ADVERTISE_FAILED_ALREADY_STARTED){
                Log.e(getLogTag(),"Failed to start advertising as the advertising is already started");
            }else if(errorCode ==ADVERTISE_FAILED_INTERNAL_ERROR){
                Log.e(getLogTag(),"Operation failed due to an internal error");
            }else if(errorCode ==ADVERTISE_FAILED_FEATURE_UNSUPPORTED){
                Log.e(getLogTag(),"This feature is not supported on this platform");
            }
        }

        @Override
        public void onStartSuccess(AdvertiseSettings settingsInEffect) {
            Log.d(getLogTag(),"\u5f00\u542fBLE\u5e7f\u64ad\u6210\u529f");
            super.onStartSuccess(settingsInEffect);
            if (settingsInEffect != null) {
                Log.d(getLogTag(), "onStartSuccess TxPowerLv="
                        + settingsInEffect.getTxPowerLevel()
                        + " mode=" + settingsInEffect.getMode()
                        + " timeout=" + settingsInEffect.getTimeout());
            } else {
                Log.d(getLogTag(), "onStartSuccess, settingInEffect is null");
            }
        }
    };

    /**
     * Uses low-latency mode and high transmit power; startAdvertising passes a timeout of 0, which
     * means no time limit, so advertising runs until stopAdvertising.
     */
    public AdvertiseSettings buildSettings(boolean connect,int timeOutInSeconds){
        AdvertiseSettings.Builder builder=new AdvertiseSettings.Builder();
        builder.setAdvertiseMode(AdvertiseSettings.ADVERTISE_MODE_LOW_LATENCY);
        builder.setConnectable(connect);
        builder.setTimeout(timeOutInSeconds);
        builder.setTxPowerLevel(AdvertiseSettings.ADVERTISE_TX_POWER_HIGH);
        return builder.build();
    }
    public AdvertiseData buildAdvertiseData(UUID proximityUuid,int major,int minor,byte measuredPwr){
        if(proximityUuid==null){
            throw  new IllegalArgumentException("proximitiUuid null");
        }
        // Layout: 2 identifier bytes + 8 UUID bytes + 4 user id + 4 lock token + 2 major + 2 minor
        // + 1 power = 23 bytes, all multi-byte values big-endian.
        byte[] manufacturerData=new byte[23];
        ByteBuffer buffer=ByteBuffer.wrap(manufacturerData); // 字节缓冲区,把字节数组参数包装成新的字节缓冲区
        buffer.order(ByteOrder.BIG_ENDIAN); // 将此缓冲区的字节顺序设置为指定的字节顺序。
        buffer.put((byte)0x02);// iBeacon 识别码(iBeacon 前两个字节的统一标识)
        buffer.put((byte) 0x15);//iBeacon 识别码(iBeacon 前两个字节的统一标识)
        long mostSigBits = proximityUuid.getMostSignificantBits();
        buffer.putLong(mostSigBits); // 字节队列现在改变.putInt()使int改变int长度的原始数据和putShort就改变short长度的原始数据

        // Needs a login bean to be present; if it were null, the next line would throw a
        // NullPointerException and nothing would be advertised.
        LoginBean bean= LoginManager.Companion.getLoginBean();
        int userId =(int)bean.getUserid();
        int lockToken=(int)bean.getLockToken();
        buffer.putInt(userId);
        buffer.putInt(lockToken);

        // The casts keep only the low 16 bits; minor 0x1111 is written as the bytes 0x11 0x11, and
        // major 0x01 as 0x00 0x01.
        buffer.putShort((short) major); // short占2个字节
        buffer.putShort((short) minor);

        buffer.put(measuredPwr); // 广播组信号强度

        AdvertiseData.Builder dataBuilder = new AdvertiseData.Builder();
        dataBuilder.addManufacturerData(manufacturerId,manufacturerData);// 开门body
        return dataBuilder.build();
    }

    /**
     * 开启广播
     */
    public void startAdvertising(short major, short minor){
        Log.d(logTag,"startBleAdvertiser:"+major+",minor:"+minor);
        // Adapter and advertiser are fetched once and reused on later calls.
        if(bluetoothAdapter==null){
            BluetoothManager bluetoothManager =
                    (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
            bluetoothAdapter = bluetoothManager.getAdapter();
        }
        if(leAdvertiser==null){
            leAdvertiser = bluetoothAdapter.getBluetoothLeAdvertiser();
        }
        // If no advertiser is available, the method returns without advertising and the callback
        // is never called.
        if (leAdvertiser != null) {
            int calibration = CommonUtils.getCalibrationNum();
            // Negative values become 0, e.g. -5 becomes 0; values above 127 wrap when cast to
            // byte, e.g. 200 becomes -56.
            calibration = calibration < 0 ? 0 : calibration;
            AdvertiseData data = buildAdvertiseData(proximityUuid, major, minor, (byte) calibration);
            AdvertiseSettings settings = buildSettings(true, 0);
            leAdvertiser.startAdvertising(settings, data, advertiseCallback);
        }
    }

    /**
     * 停止广播BLE
     */
    public void stopAdvertising(){
        // Nothing has been started through this instance yet, so there is nothing to stop.
        if(leAdvertiser==null){
            return;
        }
        leAdvertiser.stopAdvertising(advertiseCallback);
        Log.i(logTag,"\u5173\u95edBle\u5e7f\u64ad");
    }
}
