/*
 * Spring transactional service bean for the return-approval detail rows. The bean qualified as
 * returnApproveDtlDao is injected through setDao and returned by getDao, so inherited
 * RetailService operations run against that DAO.
 */
package com.meldavan.scm.retail.base.returnapprove.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.retail.service.RetailService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("returnApproveDtlService")
@Transactional
public class ReturnApproveDtlService extends RetailService {

	Logger logger = Logger.getLogger(ReturnApproveDtlService.class);

	public ReturnApproveDtlService() {
		super();
	}

	public EOTDao getDao() {
		return this.dao;
	}

	@Autowired
	@Qualifier("returnApproveDtlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	/**
	 * Set only by the autowired setter, so getDao returns null until Spring has injected the bean.
	 */
	private EOTDao dao;
}
