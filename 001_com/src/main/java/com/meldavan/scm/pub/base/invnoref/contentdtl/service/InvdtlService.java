/*
 * A transactional Spring service named iNVDTLService for invoice details. Its only own work is to
 * hand the base service the DAO bean qualified as iNVDTLDao.
 */
package com.meldavan.scm.pub.base.invnoref.contentdtl.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("iNVDTLService")
@Transactional
public class InvdtlService extends AbstractEOTService{

	Logger logger =Logger.getLogger(InvdtlService.class);
	
	private EOTDao dao;
	 
	@Override
	public EOTDao getDao(){
		return this.dao;
	}
	
	/**
	 * Setter injection; getDao returns null until this runs.
	 */
	@Autowired
	@Qualifier("iNVDTLDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;	
	}	
	
}
