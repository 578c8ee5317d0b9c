/*
 * Transactional service registered as managerInfoService, which the action injects. It adds only
 * an accessor for the DAO bean named managerInfoDao and inherits all other behaviour from
 * GspService.
 */
package com.meldavan.scm.gsp.base.managerinfo.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.gsp.service.GspService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("managerInfoService")
@Transactional
public class ManagerInfoService extends GspService {
	private EOTDao dao;
	public EOTDao getDao(){return dao;}
	
	@Autowired
	@Qualifier( "managerInfoDao" )
	public void setDao(EOTDao dao) {this.dao=dao;}
	

}
