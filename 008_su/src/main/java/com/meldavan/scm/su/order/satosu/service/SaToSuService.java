/*
 * Transactional Spring service registered as "saToSuService", the name that SaToSuAction's
 * qualifier asks for. It extends SuService and receives the EOTDao bean "saToSuDao" through
 * setDao. Because @Transactional sits on the class, each public method runs inside a Spring
 * transaction.
 */
package com.meldavan.scm.su.order.satosu.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.su.service.SuService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("saToSuService")
@Transactional
public class SaToSuService extends SuService {

	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("saToSuDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	@SuppressWarnings("unused")
	private Logger logger = LoggerFactory.getLogger(SaToSuService.class);

}
