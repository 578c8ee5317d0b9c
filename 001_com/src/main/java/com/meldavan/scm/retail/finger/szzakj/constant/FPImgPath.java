/*
 * Relative image folders under the working directory: fpimg/ and its temp/ and local/ subfolders,
 * each ending with the platform separator.
 */
package com.meldavan.scm.retail.finger.szzakj.constant;

import java.io.File;

/**
 * 存储指纹仪图片路径,包含临时存储目录和本地目录
 * 
 *
 */
public class FPImgPath {
	public final static  String FPIMG_HOME_PATH="fpimg"+File.separator;
	public final static  String FPIMG_TEMP_PATH=FPIMG_HOME_PATH+"temp"+File.separator;
	public final static  String FPIMG_LOCAL_PATH=FPIMG_HOME_PATH+"local"+File.separator;
}
