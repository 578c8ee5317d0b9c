/*
 * Spring service bean rfOpGrantQueryService for the RF operation-grant query screen. It adds
 * nothing to PubService except holding the EOTDao injected under the qualifier rfOpGrantQueryDao
 * and handing it out through getDao.
 */
package com.meldavan.scm.wms.base.rf.opgrantquery.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.service.PubService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("rfOpGrantQueryService")
@Transactional
public class RfOpGrantQueryService extends PubService {
	Logger logger = Logger.getLogger(RfOpGrantQueryService.class);

	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return this.dao;
	}

	@Autowired
	@Qualifier("rfOpGrantQueryDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
}
