/*
 * Server-side transactional service for price alteration headers, whose one operation executes a
 * header. It runs the inherited executePriceAlter for the header id, then marks the header as
 * executed, stamps the current server user and server date on it, and saves it through the DAO
 * injected as retailPriceAlterDao.
 */
package com.meldavan.scm.retail.price.retailpricealter.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.constant.RetailPriceAlterUsestatus;
import com.meldavan.scm.retail.price.retailpricealter.domain.RetailPriceAlter;
import com.meldavan.scm.retail.service.RetailService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service(value="retailPriceAlterService")
@Transactional
public class RetailPriceAlterService extends RetailService {
	Logger logger = Logger.getLogger(RetailPriceAlterService.class);

	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("retailPriceAlterDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	public RetailPriceAlter exePriceAlter(RetailPriceAlter retailPriceAlter)
		throws Exception
	{
		// executePriceAlter runs first, so if it throws, the status, executor and date fields stay
		// unset and no update is issued.
		try {
			executePriceAlter(retailPriceAlter.getPralterid());
			retailPriceAlter.setUsestatus(RetailPriceAlterUsestatus.EXECUTE);
			retailPriceAlter.setExecmanid(getErpServerUser().getEmployeeId());
			retailPriceAlter.setExecuteMan(getErpServerUser());
			retailPriceAlter.setExecdate(getServerDate());
			this.getDao().update(retailPriceAlter);
		} catch (Exception e) {
			if (e instanceof EOTException) {
				throw e;
			}
			throw new EOTException("执行失败！");
		}

		// The caller gets back the same instance it passed in, now carrying the EXECUTE status,
		// executor and execution date.
		return retailPriceAlter;
	}
}
