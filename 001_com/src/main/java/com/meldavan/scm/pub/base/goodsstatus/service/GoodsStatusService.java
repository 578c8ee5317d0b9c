/*
 * Transactional service registered as goodsStatusService. Public methods declared here run inside
 * a Spring transaction, which scopes the DAO's current session. The DAO is injected by the name
 * goodsStatusDao through its setter.
 */
package com.meldavan.scm.pub.base.goodsstatus.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.service.PubService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("goodsStatusService")
@Transactional
public class GoodsStatusService extends PubService {
	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("goodsStatusDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	private Logger logger = LoggerFactory.getLogger(GoodsStatusService.class);
}
