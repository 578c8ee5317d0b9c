/*
 * Server side of executing an area price change. A client command arrives here with a header
 * record; the inherited price-change routine runs first, and only when it returns is the header
 * marked as executed by the current server user at the server date and written back through the
 * qualified DAO.
 */
package com.meldavan.scm.retail.price.areapricealter.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.constant.RetailPriceAlterUsestatus;
import com.meldavan.scm.retail.price.areapricealter.domain.ShopAreaPriceAlter;
import com.meldavan.scm.retail.service.RetailService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("shopAreaPriceAlterService")
@Transactional
public class ShopAreaPriceAlterService extends RetailService {

	Logger logger = Logger.getLogger(ShopAreaPriceAlterService.class);
	private EOTDao dao;

	public EOTDao getDao() {

		return dao;
	}
	@Autowired
	@Qualifier("shopAreaPriceAlterDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	/**
	 *
	 * <p>Title: exePriceAlter</p>
	 * <p>Description: 执行调价</p>
	 * @param pralter
	 * @return
	 * @throws Exception
	 */
	public ShopAreaPriceAlter exePriceAlter(ShopAreaPriceAlter pralter)throws Exception {
		// Any failure before update leaves the header unchanged, because the stamping happens
		// after executePriceAlter returns.
		try {
			executePriceAlter(pralter.getPralterid());
			// The status is set on the passed object and then persisted, and the same object is
			// returned so the caller sees the executor and date.
			pralter.setUsestatus(RetailPriceAlterUsestatus.EXECUTE);
			pralter.setExecmanid(getErpServerUser().getEmployeeId());
			pralter.setExecuteMan(getErpServerUser());
			pralter.setExecdate(getServerDate());
			this.getDao().update(pralter);
		}catch(Exception e) {
			// EOTException messages reach the client as they are; every other exception is
			// replaced by a generic failure message and its cause is not kept.
			if(e instanceof EOTException){
				throw e;
			}else{
				throw new EOTException("执行失败！");
			}
		}
		return pralter;
	}
}
