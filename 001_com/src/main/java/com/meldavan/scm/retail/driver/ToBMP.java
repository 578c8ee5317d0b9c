/*
 * Builds and moves fingerprint bitmap files. toBMP puts a header resource in front of a raw image
 * dump, and copyBMP copies a file through one buffer. getLastFingerBMPByByte copies one file from
 * the local fingerprint folder into a per-employee temp folder, then empties the local folder
 * through cleanDat.
 */
package com.meldavan.scm.retail.driver;

import com.meldavan.scm.retail.finger.szzakj.constant.FPImgPath;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ToBMP {
	public static final File SAVE_FPIMG2LOCAL_DIR = new File(FPImgPath.FPIMG_LOCAL_PATH);

	private static final int HEAD_LEN = 1078;
	/**
	 * 256 * 288 = 73728 bytes, so toBMP always writes 1078 + 73728 = 74806 bytes.
	 */
	private static final int BODY_LEN = 256 * 288;
	public static void toBMP(File fromFile, File toFile) throws IOException {
		byte[] bodyData = new byte[BODY_LEN];
		FileInputStream fileInputStream = new FileInputStream(fromFile);
		// A single read is used; any bytes it does not fill stay zero in the output.
		fileInputStream.read(bodyData);
		fileInputStream.close();
		byte[] headData = new byte[HEAD_LEN];
		// head.dat is looked up next to this class in its package.
		InputStream inputStream = ToBMP.class.getResourceAsStream("head.dat");
		inputStream.read(headData);
		inputStream.close();
		
		byte[] allData = new byte[HEAD_LEN + BODY_LEN];
		for (int i = 0; i < allData.length; i++) {
			if (i < headData.length) {
				allData[i] = headData[i];
			} else {
				allData[i] = bodyData[i - headData.length];
			}
		}
		FileOutputStream fileOutputStream = new FileOutputStream(toFile);
		fileOutputStream.write(allData);
		fileOutputStream.close();
	}
	
	public static void copyBMP(File fromFile,File toFile) throws IOException{
		byte[] data=new byte[1024100];
		FileInputStream fileInputStream=new FileInputStream(fromFile);
		// One read of up to 1024100 bytes; an empty source makes read return -1, and the write
		// below then throws.
		int len=fileInputStream.read(data);
		fileInputStream.close();
		FileOutputStream fileOutputStream=new FileOutputStream(toFile);
		fileOutputStream.write(data,0,len);
		fileOutputStream.close();
	}

	public static void cleanDat(Long employeeId) {
		if (!SAVE_FPIMG2LOCAL_DIR.exists()) {
				SAVE_FPIMG2LOCAL_DIR.mkdirs();
		}else{
		    File[] listfile = SAVE_FPIMG2LOCAL_DIR.listFiles();
		      for(File f : listfile) {
			    if (f.isFile()) {
			       // Only plain files are deleted; subfolders stay.
			       f.delete();
			    }
		    }
		}
	}
	
	public static File getLastFingerBMPByByte(Long employeeId)
			throws Exception {
		if (!SAVE_FPIMG2LOCAL_DIR.exists()) {
			throw new Exception("生成指纹图片错误-指纹数据检索失败！");
		}
		File[] listfile = SAVE_FPIMG2LOCAL_DIR
				.listFiles();
		if (listfile.length <= 0) {
			throw new Exception("生成指纹图片错误-指纹数据检索失败！");
		}

		FileUtil.createFile(FPImgPath.FPIMG_TEMP_PATH);
		File toPath = new File(FPImgPath.FPIMG_TEMP_PATH
				+ employeeId);
		if (!toPath.exists()) {
			toPath.mkdirs();
		} 
		File toFile = new File(FPImgPath.FPIMG_TEMP_PATH
				+ employeeId + File.separator + "fingerPoint.bmp");
		// File.listFiles gives no ordering guarantee, so which file is copied depends on the file
		// system.
		copyBMP(listfile[0], toFile);
		cleanDat(employeeId);
		return toFile;
	}
}
