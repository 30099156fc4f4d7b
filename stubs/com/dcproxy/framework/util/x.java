// Stand-in for the com.dcproxy framework's x: the game's Application.
package com.dcproxy.framework.util;

import android.app.Application;

import com.dcproxy.openapi.JyslSDK;

public class x {
    public static Application app() {
        return JyslSDK.getInstance().getActivity().getApplication();
    }
}
