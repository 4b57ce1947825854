/*
 * Takes a one-time snapshot of installed applications from the package manager when constructed,
 * then finds an entry by process name. Later installs or removals are not reflected until a new
 * instance is built.
 */
package com.renvino.cleanphonevirus2015.process;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.Iterator;
import java.util.List;

/**
 * 管理应用程序信息
 */
public class PackagesInfo {

    /**
     * Raw list of ApplicationInfo set by either constructor, so getInfo has to cast each element.
     */
    private List appList;

    /**
     * 获得所有已安装应用的信息
     * 
     * @param context
     */
    public PackagesInfo(Context context) {
        PackageManager pManager = context.getApplicationContext().getPackageManager();
        appList = pManager.getInstalledApplications(0);
    }

	/**
	 * 获得所有已安装应用的信息（包含 meta-data）
	 *
	 * @param context
	 * @param name 未使用
	 */
	public PackagesInfo(Context context,String name) {
		PackageManager pManager = context.getApplicationContext().getPackageManager();
		appList = pManager.getInstalledApplications(PackageManager.GET_META_DATA);
	}

    /**
     * 按进程名查找应用信息
     * 
     * @param sProcess 进程名
     * @return 匹配的应用信息，找不到时返回 null
     */
    public ApplicationInfo getInfo(String sProcess) {
        ApplicationInfo result = null;
        // A null name skips the scan and returns null.
        if (sProcess != null) {
            for (Iterator iterator = appList.iterator(); iterator.hasNext();) {
                ApplicationInfo appInfo = (ApplicationInfo) iterator.next();
                String processName = appInfo.processName;
                if (sProcess.equals(processName)) {
                    Log.d("SHORT: ", sProcess + " " + processName);
                    result = appInfo;
                    // Stops at the first match, so when several apps share a process name, the
                    // earliest one in the list wins.
                    break;
                }
            }
        }
        return result;
    }

}
