/*
 * Confirms and cancels the receipt of a sales shipping document on the server. Both operations
 * take a SalesShipping that only needs its salesid and reload the stored row through
 * findByPKWithLock. They then overwrite the three receipt fields, write the row back and return
 * the reloaded entity rather than the argument. The class-level @Transactional makes each call one
 * transaction, so the locked read and the update commit together.
 */
package com.meldavan.scm.sa.base.salesreceive.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.constant.Receiveflag;
import com.meldavan.scm.sa.base.sales.domain.SalesShipping;
import com.meldavan.scm.sa.service.SaService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/** 
 * <p>Description: 销售回执业务层处理类 </p>
 */ 

@Service("salesReceiveService")
@Transactional
public class SalesReceiveService extends SaService {
    Logger logger = Logger.getLogger(SalesReceiveService.class);
    //dao层对象
    private EOTDao dao;
    /**
     * @return the dao
     */
    public EOTDao getDao() {
        return dao;
    }

    /**
     * @param dao the dao to set
     */
    @Autowired
    @Qualifier("salesReceiveDao")
    public void setDao(EOTDao dao) {
        this.dao = dao;
    }
    /**
     * 回执确认，修改回执状态，回执时间，回执人员
     *
     * @param sales
     * @return sales
     */
    public SalesShipping reconfirm(SalesShipping sales){
    	// Only salesid is read from the argument, so any other edits on the client copy are
    	// discarded by the reload.
    	sales =(SalesShipping)getDao().findByPKWithLock(SalesShipping.class,"salesid",sales.getSalesid());
    	sales.setReceiveflag(Receiveflag.YES);
    	sales.setReceivedate(dao.getServerSysDate());
    	sales.setReceiveMan(this.getErpServerUser());
    	dao.update(sales);
    	return sales;
    }
    /**
     * 回执取消，修改回执状态，回执时间，回执人员
     *
     * @param sales
     * @return sales
     */
    public SalesShipping reconfirmback(SalesShipping sales){
    	// Clears the same three fields that reconfirm sets, which returns the row to the
    	// unreceipted flag 0 that the client checks for before confirming.
    	sales =(SalesShipping)getDao().findByPKWithLock(SalesShipping.class,"salesid",sales.getSalesid());
    	sales.setReceiveflag(0L);//未回执0
    	sales.setReceivedate(null);//回执时间
    	sales.setReceiveMan(null);//回执人员
    	dao.update(sales);
    	return sales;
    }
}
