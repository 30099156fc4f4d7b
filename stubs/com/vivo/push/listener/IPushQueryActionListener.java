// Stand-in for vivo push (a device push service no registry serves): the answer to a regId query.
package com.vivo.push.listener;

public interface IPushQueryActionListener {
    void onSuccess(String regId);

    void onFail(Integer code);
}
