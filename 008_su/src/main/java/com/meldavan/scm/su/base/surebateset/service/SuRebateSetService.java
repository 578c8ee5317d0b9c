/*
 * Spring-managed, transactional service for the rebate-set module; it adds no logic beyond
 * SuService and only holds the DAO injected for it.
 */
package com.meldavan.scm.su.base.surebateset.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.su.service.SuService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("suRebateSetService")
@Transactional
public class SuRebateSetService extends SuService {
	private EOTDao dao;

	public EOTDao getDao() {
		return this.dao;
	}

	/**
	 * The qualifier selects the bean named suRebateSetDao from among the EOTDao beans.
	 */
	@Autowired
	@Qualifier("suRebateSetDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
}
