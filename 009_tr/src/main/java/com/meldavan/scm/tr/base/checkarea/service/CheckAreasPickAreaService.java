/*
 * Registers the service bean named checkAreasPickAreaService for CheckAreasPickAreaAction. All
 * behaviour is inherited from AbstractEOTService, which works through the DAO bean
 * checkAreasPickAreaDao supplied by the setter. Every public method runs inside a transaction, as
 * declared by the class-level Transactional annotation.
 */
package com.meldavan.scm.tr.base.checkarea.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("checkAreasPickAreaService")
@Transactional
public class CheckAreasPickAreaService extends AbstractEOTService {
	Logger logger=Logger.getLogger(CheckAreasPickAreaService.class);
	public CheckAreasPickAreaService (){
		
	}
	private EOTDao dao;
	
	public EOTDao getDao(){		
		return this.dao;
	}
	@Autowired
	@Qualifier("checkAreasPickAreaDao")
	
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
}
