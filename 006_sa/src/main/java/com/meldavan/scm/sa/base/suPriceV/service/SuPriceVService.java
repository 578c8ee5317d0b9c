/*
 * Marks a stock-in batch as price-confirmed once a supplier quote is confirmed: suPriceConfirm
 * looks up the BatchNumber named by the SuPriceV's batchid through the injected dao. It refuses a
 * batch whose priceflag is already 1, and otherwise sets the flag to 1 and updates the batch. The
 * class-level @Transactional puts the lookup and the update in one transaction.
 */
package com.meldavan.scm.sa.base.suPriceV.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;
import com.meldavan.scm.pub.base.batch.domain.BatchNumber;
import com.meldavan.scm.sa.base.suPriceV.domain.SuPriceV;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("suPriceVService")
@Transactional
public class SuPriceVService extends AbstractEOTService {

	Logger logger = Logger.getLogger(SuPriceVService.class);
	private EOTDao dao;

	/**
	 * @return the dao
	 */
	public EOTDao getDao() {
		return dao;
	}

	/**
	 * @param dao
	 *            the dao to set
	 */
	@SuppressWarnings("rawtypes")
	@Autowired
	@Qualifier("suPriceVDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	
	/**
	 * 供应商报价确认完毕，对入库批次打上标签
	 * @param suPriceV
	 * @return
	 */
	public SuPriceV suPriceConfirm(SuPriceV suPriceV){		
		Long batchid = suPriceV.getBatchid();
		BatchNumber batch = (BatchNumber) dao.findByPK(BatchNumber.class, "batchid", batchid);
		Long priceflag = batch.getPriceflag();
		// The null check must come first, because comparing a Long with the int literal 1 unboxes
		// it; a null flag counts as not yet confirmed.
		if(priceflag!=null && priceflag==1){
			throw new EOTException("已经进行采购价格确认");
		}
		batch.setPriceflag(1l);
		dao.update(batch);
		// The SuPriceV is returned as received; only the batch row is changed.
		return suPriceV;
	}
	
}
