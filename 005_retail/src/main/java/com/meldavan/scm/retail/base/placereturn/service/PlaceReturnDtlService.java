/*
 * Spring-managed service bean named placeReturnDtlService whose public methods run inside
 * transactions; it adds no operations of its own to RetailService and only holds the detail DAO
 * that Spring injects.
 */
package com.meldavan.scm.retail.base.placereturn.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.retail.service.RetailService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("placeReturnDtlService")
@Transactional
/*
 * 退货验货明细
 */
public class PlaceReturnDtlService extends RetailService {


	public PlaceReturnDtlService(){
		super();
	}

	Logger  logger = Logger.getLogger(PlaceReturnDtlService.class);
	/**
	 * 退货验货明细
	 */
	private EOTDao dao;
	public EOTDao getDao() {
		return dao;
	}

	/**
	 * 退货验货明细
	 */
    @Autowired
	@Qualifier("placeReturnDtlDao")
	public void setDao(EOTDao dao) {
		// Spring calls this setter with the bean named placeReturnDtlDao, so getDao returns null
		// until injection has happened.
		this.dao = dao;
	}

}
