/*
 * Spring service registered as etgoodsService. Class-level @Transactional wraps each public method
 * in a transaction, which the DAO's current-session calls need, and getDao returns the injected
 * etgoodsDao to the PubService base.
 */
package com.meldavan.scm.gsp.entrust.goods.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.service.PubService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("etgoodsService")
@Transactional
public class EtgoodsService extends PubService {

	Logger logger = Logger.getLogger(EtgoodsService.class);
	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return dao;
	}
	@Autowired
	@Qualifier("etgoodsDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

}
