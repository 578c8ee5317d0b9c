/*
 * Spring-managed transactional service for goodsHis. It adds no logic of its own and only holds
 * the data-access object injected under the goodsHisDao qualifier, handing it to inherited
 * PubService code through getDao.
 */
package com.meldavan.scm.pub.base.goodshis.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.service.PubService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("goodsHisService")
@Transactional
public class GoodsHisService extends PubService {
	Logger logger=Logger.getLogger(GoodsHisService.class);

	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier(value = "goodsHisDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
}
