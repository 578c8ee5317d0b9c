/*
 * Transactional Spring service registered as suInvInfoService that adds nothing to PubService
 * except the DAO: the suInvInfoDao bean is injected through setDao and handed back by getDao,
 * which the inherited operations rely on.
 */
package com.meldavan.scm.pub.base.supplyer.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.service.PubService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("suInvInfoService")
@Transactional
public class SuInvInfoService extends PubService {
	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("suInvInfoDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	private Logger logger = LoggerFactory.getLogger(SuInvInfoService.class);
}
