/*
 * Wraps the MdidSdkHelper identifier SDK. fetchDeviceIds starts it with this object as listener
 * and turns known init result codes into error messages on the callback. OnSupport later forwards
 * the OAID or an error. The callback field may be null, and each report checks it first.
 */
package app.ads;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

public class OaidHelper implements IIdentifierListener {

    public OaidCallback callback;

    public OaidHelper(OaidCallback callback) {
        this.callback = callback;
    }

    @Override
    public void OnSupport(boolean isSupport, IdSupplier idSupplier) {
        // A null supplier is reported as unsupported. Otherwise the OAID is forwarded even when
        // isSupport is false.
        if (idSupplier == null) {
            if (callback != null) {
                callback.onOaidError("不支持");
            }
            return;
        }
        String oaid = idSupplier.getOAID();
        if (callback != null) {
            callback.onOaidReceived(oaid);
        }
    }

    /**
     * Passes this as the listener, so the identifier arrives through OnSupport; the returned code
     * only tells how init went.
     */
    public final int initSdk(Context context) {
        return MdidSdkHelper.InitSdk(context, true, this);
    }

    public void fetchDeviceIds(Context mContext) {
        Log.i("DemoHelper2", "getDeviceIds: ");
        // Stays 0 when initSdk throws, so the exception text is the only error reported and none
        // of the code branches below fires.
        int code = 0;
        // If init throws, the failure is reported as an error.
        try {
            code = initSdk(mContext);
        } catch (Exception e) {
            if (callback != null) {
                callback.onOaidError(String.valueOf(e));
            }
        }
        // Four of the listed init codes each send a fixed error message; other codes send nothing
        // from here and leave the result to OnSupport.
        if (code == 1008612) {
            if (callback != null) {
                callback.onOaidError("不支持的设备");
            }
        } else if (code == 1008613) {
            if (callback != null) {
                callback.onOaidError("加载配置文件出错");
            }
        } else if (code == 1008611) {
            if (callback != null) {
                callback.onOaidError("不支持的设备厂商");
            }
        } else if (code == 1008614) {

        } else if (code == 1008615) {
            if (callback != null) {
                callback.onOaidError("反射调用出错");
            }
        }
    }

    public interface OaidCallback {
        void onOaidReceived(@NonNull String oaid);

        void onOaidError(@NonNull String msg);
    }

}
