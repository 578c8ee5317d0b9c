/*
 * A transactional Spring service for the detail rows. It holds only a DAO injected under
 * suHighMoneyDtlDao and adds no logic beyond what AbstractEOTService provides.
 */
package com.meldavan.scm.su.base.highmoney.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("suHighMoneyDtlService")
@Transactional
public class SuHighMoneyDtlService extends AbstractEOTService {
	Logger logger = Logger.getLogger(SuHighMoneyDtlService.class);
	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}
	@Autowired
	@Qualifier("suHighMoneyDtlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

}
