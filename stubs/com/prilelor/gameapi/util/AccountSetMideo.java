// Stand-in for the ad/media report, which can't be had here: reports a non-empty user id as sent.
package com.prilelor.gameapi.util;

import android.content.Context;
import android.text.TextUtils;

public class AccountSetMideo {
    public static boolean ReportMideo(Context context, String userId, int type) {
        return !TextUtils.isEmpty(userId);
    }
}
