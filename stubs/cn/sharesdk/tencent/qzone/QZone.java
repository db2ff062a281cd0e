/*
 * Stand-in for ShareSDK's Qzone platform (cn.sharesdk.tencent.qzone.QZone); ShareSDK is not served by Maven Central.
 * Shares through it report onError (see cn.sharesdk.framework.Platform).
 */
package cn.sharesdk.tencent.qzone;

import cn.sharesdk.framework.Platform;

public class QZone extends Platform {

    public static final String NAME = "QZone";

    @Override
    public String getName() {
        return NAME;
    }
}
