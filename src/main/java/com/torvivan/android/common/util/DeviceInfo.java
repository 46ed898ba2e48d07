/*
 * Builds a multi-line device summary: maker, model, SDK level, OS release, a tablet flag and the
 * CPU model from /proc/cpuinfo. It reads AppContext's Context; any exception returns null.
 */
package com.torvivan.android.common.util;

import android.os.Build;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

/**
 * 获取手机信息
 * 
 */
public class DeviceInfo
{

	public static String getDeviceInfo()
	{
		try
		{
			StringBuilder value = new StringBuilder();
			value.append("Manufacturer:").append(StringUtils.orUnknown(Build.MANUFACTURER)); // 制造商
			value.append("\n DeviceModel:").append(StringUtils.orUnknown(Build.MODEL)); // 型号
			value.append("\n SDK:").append(Build.VERSION.SDK_INT); // Sdk版本
			value.append("\n ReleaseVersion:").append(StringUtils.normalize(Build.VERSION.RELEASE)); // 系统版本
			// The low four bits of screenLayout hold the screen size; 3 or more means large or
			// xlarge, reported as a tablet.
			value.append("\n isTablet:").append((AppContext.getContext().getResources().getConfiguration().screenLayout & 15) >= 3); // 是否为pad
			value.append("\n CPU:").append(getCpuModel());

			return value.toString();
		}
		catch (Exception e)
		{
			LogUtil.logError(DeviceInfo.class,e);
			return null;
		}
	}

	private static String getCpuModel()
	{
		String str = "";
		try
		{
			if (new File("/proc/cpuinfo").exists())
			{
				FileReader fileReader = new FileReader("/proc/cpuinfo");
				BufferedReader bufferedReader = new BufferedReader(fileReader, 8192);
				str = bufferedReader.readLine();
				bufferedReader.close();
				if (str != null)
				{
					// Keeps the first word after the first colon, e.g. "Processor : ARMv7 rev 1"
					// gives "ARMv7"; a line without a colon throws before assignment, so the raw
					// line is returned.
					str = str.split(":")[1].trim().split(" ")[0];
				}
			}
		}
		catch (IOException ioException)
		{
		}
		catch (Exception e)
		{
		}
		return str;
	}

}
