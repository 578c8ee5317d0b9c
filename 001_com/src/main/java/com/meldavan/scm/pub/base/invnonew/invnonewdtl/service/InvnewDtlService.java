/*
 * Spring service bean for InvnewDtl rows; it only holds the DAO injected under the "invnewDtlDao"
 * qualifier and returns it from getDao, so the AbstractEOTService operations run against that DAO
 * inside the class-level transaction.
 */
package com.meldavan.scm.pub.base.invnonew.invnonewdtl.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**     
 * InvnewDtl实体服务类
 */
@Service("invnewDtlService")
@Transactional
public class InvnewDtlService extends AbstractEOTService{
	Logger logger = Logger.getLogger(InvnewDtlService.class);
	private EOTDao dao;
	
	@Override
	public EOTDao getDao() {
		return this.dao;
	}
	
	/**
	 * The qualifier picks the detail DAO; without it, injection of EOTDao could match another DAO
	 * bean.
	 */
	@Autowired
	@Qualifier("invnewDtlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
}
