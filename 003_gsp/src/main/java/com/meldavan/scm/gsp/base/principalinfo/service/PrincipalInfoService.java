/*
 * Transactional service registered as principalInfoService, the name the action injects it by. It
 * only adds a DAO slot filled with the principalInfoDao bean and leaves all behaviour to
 * GspService.
 */
package com.meldavan.scm.gsp.base.principalinfo.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.gsp.service.GspService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("principalInfoService")
@Transactional
public class PrincipalInfoService extends GspService {
	
	private EOTDao dao;
	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("principalInfoDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
		
	
}
