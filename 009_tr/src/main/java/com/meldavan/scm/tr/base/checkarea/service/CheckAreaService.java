/*
 * Registers the service bean named checkAreaService, which CheckAreaAction receives. It adds no
 * business methods, so all behaviour comes from AbstractEOTService, working through the DAO bean
 * named checkAreaDao that the setter supplies. Every public method runs inside a transaction.
 */
package com.meldavan.scm.tr.base.checkarea.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("checkAreaService")
@Transactional
public class CheckAreaService extends AbstractEOTService {
	Logger logger=Logger.getLogger(CheckAreaService.class);
	public CheckAreaService (){
		
	}
	private EOTDao dao;
	
	public EOTDao getDao(){		
		return this.dao;
	}
	@Autowired
	@Qualifier("checkAreaDao")
	
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
}
