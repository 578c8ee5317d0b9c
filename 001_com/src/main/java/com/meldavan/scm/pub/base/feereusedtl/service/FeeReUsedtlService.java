/*
 * Spring-managed transactional service whose work is inherited from AbstractEOTService. Its only
 * own part is the EOTDao: the container injects it through setDao, and getDao returns it.
 */
package com.meldavan.scm.pub.base.feereusedtl.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("feeReUsedtlService")
@Transactional
public class FeeReUsedtlService extends AbstractEOTService{
	Logger logger = Logger.getLogger(FeeReUsedtlService.class); 
	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return this.dao;
	}
	
	/**
	 * The qualifier picks the feeReUsedtlDao bean among EOTDao candidates, so getDao returns null
	 * only before injection has run.
	 */
	@Qualifier("feeReUsedtlDao")
	@Autowired
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
}
