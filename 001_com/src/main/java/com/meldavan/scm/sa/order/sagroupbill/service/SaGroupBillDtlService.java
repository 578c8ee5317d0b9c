/*
 * Spring service bean named saGroupBillDtlService, transactional at class level, that adds nothing
 * to PubService but the DAO it works through. Spring injects the bean qualified saGroupBillDtlDao
 * via setDao, and the overridden getDao returns it.
 */
package com.meldavan.scm.sa.order.sagroupbill.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.service.PubService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("saGroupBillDtlService")
@Transactional
public class SaGroupBillDtlService extends PubService  {
	Logger logger = Logger.getLogger(SaGroupBillDtlService.class);

	/**
	 * Null until Spring calls setDao after construction.
	 */
	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier(value = "saGroupBillDtlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
		
}
