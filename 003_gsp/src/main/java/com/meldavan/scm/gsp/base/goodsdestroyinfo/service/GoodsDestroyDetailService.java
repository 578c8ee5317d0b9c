/*
 * Spring service bean named goodsDestroyDetailService that adds no logic of its own. It holds the
 * EOTDao injected under the goodsDestroyDetailDao qualifier and returns it from getDao, so all
 * other behaviour is inherited. The class-level @Transactional wraps its public methods in
 * transactions.
 */
package com.meldavan.scm.gsp.base.goodsdestroyinfo.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service(value="goodsDestroyDetailService")
@Transactional
public class GoodsDestroyDetailService extends AbstractEOTService{
	Logger logger = org.apache.log4j.Logger.getLogger(GoodsDestroyDetailService.class);
	private EOTDao dao;

	public EOTDao getDao() {
		return this.dao;
	}

	@Autowired
	@Qualifier(value = "goodsDestroyDetailDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
}
