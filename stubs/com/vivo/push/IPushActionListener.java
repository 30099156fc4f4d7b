// Stand-in for vivo push (a device push service no registry serves): the answer to turning push on or off.
package com.vivo.push;

public interface IPushActionListener {
    void onStateChanged(int state);
}
