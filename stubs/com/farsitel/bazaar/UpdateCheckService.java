/*
 * Stand-in for the app store's update-check service, which can't be had here: it answers the
 * version code that its caller set for a package, and -1 for a package that it doesn't know.
 */
package com.farsitel.bazaar;

import java.util.HashMap;
import java.util.Map;

public class UpdateCheckService extends IUpdateCheckService.Stub {
    private final Map<String, Long> versionCodes = new HashMap<>();

    public void setVersionCode(String packageName, long versionCode) {
        versionCodes.put(packageName, versionCode);
    }

    @Override
    public long getVersionCode(String packageName) {
        Long versionCode = versionCodes.get(packageName);
        return versionCode == null ? -1 : versionCode;
    }
}
