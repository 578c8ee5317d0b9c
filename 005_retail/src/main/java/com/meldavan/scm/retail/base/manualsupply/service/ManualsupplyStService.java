/*
 * Spring service bean with class-wide transactions, built on PubService, not RetailService. It
 * holds only the manualsupplyStDao DAO, so all its behaviour comes from the inherited methods.
 */
package com.meldavan.scm.retail.base.manualsupply.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.service.PubService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 手工配送出库临时表 Service
 */
@Service("manualsupplyStService")
@Transactional
public class ManualsupplyStService extends PubService {

	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	/**
	 * The qualifier picks the DAO bean that getDao hands to the inherited methods.
	 */
	@Autowired
	@Qualifier("manualsupplyStDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

}
