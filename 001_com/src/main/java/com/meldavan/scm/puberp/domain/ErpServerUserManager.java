/*
 * Server-side singleton registry that maps string keys to ErpUserInfo, held in a static HashMap
 * that getInstance creates on its first call.
 */
package com.meldavan.scm.puberp.domain;

import com.meldavan.platform.util.ObjectHelper;

import java.util.HashMap;
import java.util.Map;

public class ErpServerUserManager {
	private ErpServerUserManager() {}
	
	private static final ErpServerUserManager instance=new ErpServerUserManager();
	
	private static Map<String,ErpUserInfo> serverUserInfoMap=null;
	
    public static ErpServerUserManager getInstance(){
            if (serverUserInfoMap == null){
            	serverUserInfoMap=new HashMap<String,ErpUserInfo>();
            }
        return instance;
    }
    
    /**
     * The map exists only after getInstance has run, which every caller must go through to reach
     * this method; a repeated key replaces the earlier entry.
     */
    public void addErpServerUserInfo(String key,ErpUserInfo erpServerUserInfo){
    	serverUserInfoMap.put(key, erpServerUserInfo);
    }
    
    /**
     * A null key, or a key never added, gives null.
     */
    public ErpUserInfo getErpServerUserInfo(String key){
    	if(ObjectHelper.isNULL(key) || ObjectHelper.isNULL(serverUserInfoMap)){
    		return  null;
    	} else{
    		return serverUserInfoMap.get(key);
    	}
    }
    
}
