/*
 * Holds a device and app profile as plain strings, filled field by field through setters and read
 * back through getters, with no validation, copying or derived values. Most setters store their
 * argument as given, so a field stays null until its setter runs, and an unset field reads back as
 * null. The phone system, mobile operator and root flag are the exceptions: their setters take
 * enum values from the statistics configuration and keep only each value's code string, so the
 * matching getters return that code rather than the enum. No call order is required.
 */
package app.device.info;

import com.ipaynow.plugin.statistics.conf.MOBILEOPERATOR;
import com.ipaynow.plugin.statistics.conf.PHONESYSTEM;
import com.ipaynow.plugin.statistics.conf.ROOTFLAG;

public class DeviceInfo {
    private String androidId;
    private String deviceBrand;
    /**
     * Code string from MOBILEOPERATOR, set only through setMobileOperator; separate from
     * carrierName, which keeps whatever string its own setter receives.
     */
    private String mobileOperator;
    private String screenSize;
    private String deviceName;
    private String timeZone;
    private String appName;
    /**
     * Code string of a PHONESYSTEM value, never the enum itself.
     */
    private String phoneSystem;
    private String wifiSsid;
    private String cpuArch;
    private String deviceModel;
    private String osVersion;
    private String imei;
    private String macAddress;
    private String carrierName;
    private String subscriberId;
    /**
     * Code string of a ROOTFLAG value, written by setRootFlag.
     */
    private String rootFlag;
    private String networkType;
    private String appId;
    private String locale;

    /**
     * Converts the enum to its code at write time, so getPhoneSystem returns a String; passing
     * null throws NullPointerException from the getCode call.
     */
    public void setPhoneSystem(PHONESYSTEM phoneSystem) {
        this.phoneSystem = phoneSystem.getCode();
    }

    public String getCpuArch() {
        return cpuArch;
    }

    public String getDeviceBrand() {
        return deviceBrand;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public String getAppName() {
        return appName;
    }
    public String getAndroidId() {
        return androidId;
    }
    public void setScreenSize(String screenSize) {
        this.screenSize = screenSize;
    }
    public void setNetworkType(String networkType) {
        this.networkType = networkType;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public String getPhoneSystem() {
        return phoneSystem;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public String getImei() {
        return imei;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public String getLocale() {
        return locale;
    }

    /**
     * Same conversion as setPhoneSystem: only the operator's code is kept, and a null operator
     * throws NullPointerException.
     */
    public void setMobileOperator(MOBILEOPERATOR mobileOperator) {
        this.mobileOperator = mobileOperator.getCode();
    }

    public void setCpuArch(String cpuArch) {
        this.cpuArch = cpuArch;
    }

    public void setDeviceBrand(String deviceBrand) {
        this.deviceBrand = deviceBrand;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }
    public void setAndroidId(String androidId) {
        this.androidId = androidId;
    }
    /**
     * Returns the stored operator code, or null if setMobileOperator has not been called.
     */
    public String getMobileOperator() {
        return mobileOperator;
    }

    public String getScreenSize() {
        return screenSize;
    }

    public String getNetworkType() {
        return networkType;
    }

    public void setSubscriberId(String subscriberId) {
        this.subscriberId = subscriberId;
    }

    public String getSubscriberId() {
        return subscriberId;
    }

    public void setWifiSsid(String wifiSsid) {
        this.wifiSsid = wifiSsid;
    }

    public void setCarrierName(String carrierName) {
        this.carrierName = carrierName;
    }

    public String getWifiSsid() {
        return wifiSsid;
    }

    public String getCarrierName() {
        return carrierName;
    }

    public String getRootFlag() {
        return rootFlag;
    }

    /**
     * Stores the flag's code string, not the enum. A null argument throws NullPointerException.
     */
    public void setRootFlag(ROOTFLAG rootFlag) {
        this.rootFlag = rootFlag.getCode();
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }
}
