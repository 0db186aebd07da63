// Stand-in for the user-protocol screen: a plain dialog over the activity with both addresses.
package com.hzwx.sy.sdk.plugin.propocol.view;

import android.app.Activity;
import android.app.AlertDialog;

public class UserProtocolActivity {
    public static void toSkip(Activity activity, String userUrl, String privateUrl,
                              OnUserProtocolResponseListener listener) {
        new AlertDialog.Builder(activity)
                .setTitle("用户协议")
                .setMessage("用户协议: " + userUrl + "\n隐私政策: " + privateUrl)
                .setCancelable(false)
                .setPositiveButton("同意", (dialog, which) -> listener.agree())
                .setNegativeButton("不同意", (dialog, which) -> listener.unAgree())
                .show();
    }
}
