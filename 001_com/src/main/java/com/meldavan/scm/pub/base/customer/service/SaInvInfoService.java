/*
 * A Spring transactional service for SaInvInfo records. It has no logic of its own. It only gives
 * the PubService base the DAO bean qualified as saInvInfoDao, which getDao returns for the
 * inherited operations.
 */
package com.meldavan.scm.pub.base.customer.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.service.PubService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("saInvInfoService")
@Transactional
public class SaInvInfoService extends PubService{
	Logger logger = Logger.getLogger(SaInvInfoService.class);

	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("saInvInfoDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
}
