/*
 * Spring transactional service for fee-payment detail rows that adds nothing to AbstractEOTService
 * except wiring the feePayDtlDao bean as its DAO, so all of its behaviour is inherited.
 */
package com.meldavan.scm.pub.base.feepay.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("feePayDtlService")
@Transactional
public class FeePayDtlService extends AbstractEOTService {
	Logger logger = Logger.getLogger(FeePayDtlService.class);
	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("feePayDtlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

}
