/*
 * Stand-in for ShareSDK's PlatformActionListener (cn.sharesdk.framework.PlatformActionListener);
 * ShareSDK is not served by Maven Central. The callbacks a Platform reports an action's end to.
 */
package cn.sharesdk.framework;

import java.util.HashMap;

public interface PlatformActionListener {

    void onComplete(Platform platform, int action, HashMap<String, Object> result);

    void onError(Platform platform, int action, Throwable error);

    void onCancel(Platform platform, int action);
}
