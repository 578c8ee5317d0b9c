/*
 * Transactional service for place supply detail records. Spring registers it as
 * placeSupplyDtlService, the name PlaceSupplyDtlAction asks for, and injects the data access bean
 * named placeSupplyDtlDao through the setter.
 */
package com.meldavan.scm.retail.base.placesupply.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.retail.service.RetailService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("placeSupplyDtlService")
@Transactional
public class PlaceSupplyDtlService extends RetailService {
	Logger logger = Logger.getLogger(PlaceSupplyDtlService.class);
	
	
	private  EOTDao dao;
	
	
	public  EOTDao getDao() {
		return dao;
	}
	/**
	 * This qualifier must match the DAO bean's name. With several EOTDao beans present, dropping
	 * it would leave the autowiring ambiguous.
	 */
	@Autowired
	@Qualifier("placeSupplyDtlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
}
