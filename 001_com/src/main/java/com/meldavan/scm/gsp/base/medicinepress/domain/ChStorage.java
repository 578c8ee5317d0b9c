/*
 * Holds a storage's operation code, name and numeric id as a plain EOTEntity bean with no
 * persistence annotations. Its compareTo and getDescription return fixed values.
 */
package com.meldavan.scm.gsp.base.medicinepress.domain;

import com.meldavan.platform.base.EOTEntity;

public class ChStorage extends EOTEntity {


    private static final long serialVersionUID = 1L;

    //存储作业库
    private String storageopcode; 
    
    private String storagename;
    
    private Long storageid;

    public String getStorageopcode() {
        return storageopcode;
    }


    public void setStorageopcode(String storageopcode) {
        this.storageopcode = storageopcode;
    }


    public String getStoragename() {
        return storagename;
    }


    public void setStoragename(String storagename) {
        this.storagename = storagename;
    }
    
    public Long getStorageid() {
        return storageid;
    }
    public void setStorageid(Long storageid) {
        this.storageid = storageid;
    }
	
    /**
     * Returns 0 for any argument, so every pair of instances compares as equal.
     */
    public int compareTo(Object o) {
        return 0;
    }
    
    public String getDescription() {
        return null;
    }

}
