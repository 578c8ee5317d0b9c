/*
 * Moves a price-change record through its workflow status steps with a direct SQL update on
 * bms_su_goods_modify_price, then sets the same userstatus on the object it was given. The
 * injected DAO does the write inside the class-level transaction. Both methods need the record's
 * seqid to be set, and both return the instance they were passed.
 */
package com.meldavan.scm.su.order.suprice.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;
import com.meldavan.scm.su.order.suprice.domain.SuModifyPrice;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("suModifyPriceService")
@Transactional
public class SuModifyPriceService extends AbstractEOTService{
	Logger logger = Logger.getLogger(SuModifyPriceService.class);
    private EOTDao dao;
 
   
    public EOTDao getDao() {
        return dao;
    }
    
    @Autowired
	@Qualifier("suModifyPriceDao")
    public void setDao(EOTDao dao) {
        this.dao = dao;
    }
  
    /**
     * Sets status 1, which is the value the table form's sendToLeader check requires before the
     * next step.
     */
    public SuModifyPrice sendToMany(SuModifyPrice suModifyPrice) throws Exception{
    	String sql = new StringBuilder()
    				.append("update bms_su_goods_modify_price set userstatus='1' ")
    				.append(" where seqid=").append(suModifyPrice.getSeqid())
    				.toString();
    	getDao().excuteUpdate(sql);
    	// Keeps the returned object in step with the row just updated, so the caller does not need
    	// to reload it.
    	suModifyPrice.setUserstatus(1L);
    	return suModifyPrice;
    }

    /**
     * Sets status 2. The current status is not read here; the table form checks for status 1
     * before calling this step.
     */
    public SuModifyPrice sendToLeader(SuModifyPrice suModifyPrice) throws Exception{
    	String sql = new StringBuilder()
    				.append("update bms_su_goods_modify_price set userstatus='2' ")
    				.append(" where seqid=").append(suModifyPrice.getSeqid())
    				.toString();
    	getDao().excuteUpdate(sql);
    	suModifyPrice.setUserstatus(2L);
    	return suModifyPrice;
    }

}
