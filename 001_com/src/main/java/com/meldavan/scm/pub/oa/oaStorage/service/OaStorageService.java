/*
 * Confirms a storage entry inside one transaction. It locks the entry row and, if the entry is
 * still in state 1, locks the office row it references, adds the entry's quantity to that office's
 * quantity and moves the entry to state 2. The injected DAO does the writes, while selectForObject
 * does the locked reads.
 */
package com.meldavan.scm.pub.oa.oaStorage.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;
import com.meldavan.scm.pub.oa.oaStorage.domain.OaStorage;
import com.meldavan.scm.pub.oa.office.domain.Office;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("oaStorageService")
@Transactional
public class OaStorageService extends AbstractEOTService {
	
	Logger logger = Logger.getLogger(OaStorageService.class);
	
    private EOTDao dao;

	
    @Override
	public EOTDao getDao() {
		return dao;
	}
	@Autowired
	@Qualifier("oaStorageDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

    /**
     * Generic entry point for a command. Confirmation results are not put into the map, which is
     * returned unchanged.
     */
    public Map confirm(EOTEntity entity ,Map params)throws Exception{
    	OaStorage oaStorage =(OaStorage)entity;
    	confirm(oaStorage);
    	return params;
    }
    
    /**
     * Reloads the entry by its id instead of using the passed object, so the state check and
     * quantity come from the stored row.
     */
    public OaStorage confirm(OaStorage oaStorage)throws Exception{
    	Long storageid=oaStorage.getStorageid();
    	String sql="select * from OA_ZC_STORAGE"
        		+" where"
        		+" storageid="+storageid
        		+" for update ";
        oaStorage=(OaStorage)this.selectForObject(sql, new HashMap(), OaStorage.class);
   
        Long dboaStoragestate=oaStorage.getUserstate();
 	   Long dboaStorageofficeid=oaStorage.getOfficeid();
 	   BigDecimal dboaStorageQuantity = oaStorage.getQuantity();
 	  
 	   // Example: an office quantity of 10 and an entry quantity of 5 give an office quantity of
 	   // 15 and an entry in state 2. Any state other than 1 or 2 skips the quantity change but
 	   // still writes the entry back below.
 	   if(dboaStoragestate.longValue()==1L) {
 		  Office office = new Office();
          String officesql="select * from OA_ZC_OFFICE"
        		+" where"
        		+" officeid="+dboaStorageofficeid
        		+" for update ";
          office=(Office)this.selectForObject(officesql, new HashMap(), Office.class);
          BigDecimal dbofficeQuantity=office.getQuantity();
          dbofficeQuantity=dbofficeQuantity.add(dboaStorageQuantity);
		  office.setQuantity(dbofficeQuantity);
 		  dao.update(office);//修改数据库中数据
		  oaStorage.setUserstate(2L);
 	   }else if(dboaStoragestate.longValue()==2L){
 		   throw new EOTException("此条数据已经是正式状态");
 	   }
  
        dao.update(oaStorage);
        return oaStorage;
    }
    
    
}
