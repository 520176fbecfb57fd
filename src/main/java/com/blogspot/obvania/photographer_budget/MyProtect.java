package com.blogspot.obvania.photographer_budget;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;

public class MyProtect {
	// массив, куда записываем поддельные адреса через запятую - сначала мак адрес, а после - модель
	static String[][] arrMacModel = new String[][] {
			{"48:a2:2d:45:46:24", "U51GT"},
			{"58:a2:b5:95:24:ec", "LG-E450"},
			{"08:00:27:f3:b2:9a", "Galaxy S2 - 4.1.1 - API 16 - 480x800"},
			{"50:01:BB:46:72:F6", "GT-P5110"},
			{"12:34:56:6d:f3:99", "GT-P1000"}
			};

	public static boolean myIsUserElite(Context context) {
		boolean ans = true;
		//----Проверяем МакАдрес
		WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
		WifiInfo wInfo = wifiManager.getConnectionInfo();
		String macAddress = wInfo.getMacAddress();

		//----Проверяем модель
		String buildModel = Build.MODEL;

		//----Проверяем мак адрес + Модель на совпадение со значениями из массива arrMacModel
		labelPair:
			for(int i=0; i<arrMacModel.length; i++){
				// Access passes only when both the MAC and the model of one row match; either
				// alone is not enough.
				if(arrMacModel[i][0].equals(macAddress)){
					if(arrMacModel[i][1].equals(buildModel)){
						break labelPair;
					}
				}
				// Reached only after the last row fails to match; an empty array would leave ans
				// true.
				if(i==arrMacModel.length-1) ans = false;
			}

		return ans;
	}
}
