/*
 * Spring service bean registered as unrecstoutDtlService that adds no operations of its own: its
 * behaviour comes from AbstractEOTService, and it only holds the EOTDao injected under the
 * qualifier unrecstoutDtlDao, which getDao returns.
 */
package com.meldavan.scm.tr.base.stout.unrecstout.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * @Title		: 取消出库记账明细Service
 */
@Service("unrecstoutDtlService")
@Transactional
public class UnrecstoutDtlService extends AbstractEOTService {
	Logger logger = Logger.getLogger(UnrecstoutDtlService.class);
	
	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("unrecstoutDtlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

}
