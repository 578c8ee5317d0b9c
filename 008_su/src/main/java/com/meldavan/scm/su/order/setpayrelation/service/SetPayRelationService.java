/*
 * Transactional Spring service registered as "setPayRelationService", the name
 * SetPayRelationAction's qualifier requests. It extends SuService and gets the EOTDao bean
 * "setPayRelationDao" through setDao. With @Transactional on the class, every public method runs
 * in a Spring transaction.
 */
package com.meldavan.scm.su.order.setpayrelation.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.su.service.SuService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("setPayRelationService")
@Transactional
public class SetPayRelationService extends SuService {

	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("setPayRelationDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	@SuppressWarnings("unused")
	private Logger logger = LoggerFactory.getLogger(SetPayRelationService.class);

}
