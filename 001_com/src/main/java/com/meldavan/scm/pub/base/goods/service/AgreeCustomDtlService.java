/*
 * Server-side service for agree-custom detail records that adds nothing to AbstractEOTService. Its
 * persistence goes through the DAO that Spring injects from the bean agreeCustomDtlDao.
 */
package com.meldavan.scm.pub.base.goods.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("agreeCustomDtlService")
@Transactional
public class AgreeCustomDtlService extends AbstractEOTService {
	Logger logger = Logger.getLogger(AgreeCustomDtlService.class);

	private EOTDao dao;

	@Override
	public EOTDao getDao() {

		return this.dao;

	}

	/**
	 * Until injection runs, getDao returns null.
	 */
	@Autowired
	@Qualifier("agreeCustomDtlDao")
	public void setDao(EOTDao dao) {

		this.dao = dao;

	}
}
