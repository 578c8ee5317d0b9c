/*
 * Prints ToBMP.SAVE_FPIMG2LOCAL_DIR both as given and resolved to an absolute path, for
 * comparison.
 */
package com.meldavan.scm.retail.finger.szzakj.test;

import com.meldavan.scm.retail.driver.ToBMP;

public class PathTest {
	
	public static void main(String [] args){
		String homePath=ToBMP.SAVE_FPIMG2LOCAL_DIR.getPath();
		String homePath1=ToBMP.SAVE_FPIMG2LOCAL_DIR.getAbsolutePath();
		System.out.println(homePath+" "+homePath1);
	}
}
