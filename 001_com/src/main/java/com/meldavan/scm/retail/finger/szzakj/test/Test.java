/*
 * Creates tmp/test/ under the working directory if it is missing. Otherwise it deletes only the
 * plain files directly inside it and leaves subdirectories untouched.
 */
package com.meldavan.scm.retail.finger.szzakj.test;

import java.io.File;

public class Test {
	
	public static void main(String  [] args){
		String relativeLocalPath = "tmp/test/";
		File file=new File(relativeLocalPath);
		if(!file.exists()){
			file.mkdirs();
		}else{
			
			//清空目录下的文件
			File[] listfile=file.listFiles();
			for(File f:listfile){
				if(f.isFile()){
					f.delete();
				}
			}
		}
		
	}
	
}
