/*
 * Spring service bean for SkCostAdjust, run inside container-managed transactions, whose only
 * state of its own is the EOTDao handed over by the container; everything else comes from
 * AbstractEOTService.
 */
package com.meldavan.scm.zw.order.skcostadjust.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>Service classes for SkCostAdjust business logic</p>
 *
 */
@Service("skCostAdjustService")
@Transactional
public class SkCostAdjustService extends AbstractEOTService {

	Logger logger = Logger.getLogger(SkCostAdjustService.class);
	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	/**
	 * The qualifier picks the bean registered as skCostAdjustDao, so renaming that bean makes
	 * injection fail when the context starts.
	 */
	@Autowired
	@Qualifier("skCostAdjustDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

}
