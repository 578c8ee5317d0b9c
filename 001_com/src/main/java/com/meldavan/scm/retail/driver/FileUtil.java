/*
 * Helpers for a local folder. createFile creates the folder if it is missing, or else deletes the
 * plain files directly inside it while leaving subfolders alone. getIsSend creates a missing
 * folder and reports whether the folder holds any entry.
 */
package com.meldavan.scm.retail.driver;

import java.io.File;
import java.io.IOException;

import org.apache.log4j.Logger;

public class FileUtil {

	public static Logger logger = Logger.getLogger(FileUtil.class);

	public static void createFile(String patch) throws IOException {
		File file = new File(patch);
		if (!file.exists()) {
			file.mkdirs();
			logger.info("-------------------------------------------------------------------------------------------------------------------------------------创建文件夹");
		} else {
			File[] listfile = file.listFiles();
			for (File f : listfile) {
				if (f.isFile()) {
					f.delete();
				}
			}
		}
	}

	public static boolean getIsSend(String patch) {
		File file = new File(patch);
		if (!file.exists()) {
			file.mkdirs();
			return false;
		} else {
			File[] listfile = file.listFiles();
			// Subfolders count as entries, so a folder holding only a subfolder returns true.
			if (listfile.length <= 0) {
				return false;
			}

		}
		return true;
	}
}
