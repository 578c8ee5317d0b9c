/*
 * Server-side transactional service for guide price adjustment records. It inherits its data
 * operations from PubService and feeds them the DAO bean qualified as guidePriceAdjDao, which
 * Spring injects through setDao before any call.
 */
package com.meldavan.scm.pub.base.batch.guidereocrd.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.service.PubService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("guidePriceAdjService")
@Transactional
public class GuidePriceAdjService extends PubService{
	Logger logger = Logger.getLogger(GuidePriceAdjService.class);
	private EOTDao dao;
	@Override
	public EOTDao getDao() {
		return this.dao;
	}

	@Autowired
	@Qualifier("guidePriceAdjDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
}
