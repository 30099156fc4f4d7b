// Stand-in for vivo's union SDK (no registry serves it): the channel-info answer.
package com.vivo.unionsdk.open;

public interface ChannelInfoCallback {
    void onReadResult(String channelInfo);
}
