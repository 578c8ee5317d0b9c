/*
 * Transactional Spring service, registered as goodsQualityDataModifyService, that extends
 * GspService and holds a data-access object. The container fills it with the
 * goodsQualityDataModifyDao bean through setDao, and getDao returns it.
 */
package com.meldavan.scm.gsp.base.goodsqualitydatamodify.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.gsp.service.GspService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Transactional
@Service("goodsQualityDataModifyService")
public class GoodsQualityDataModifyService extends GspService {

	/**
	 * Null until the container calls setDao, and it stays null if the service is built outside
	 * Spring.
	 */
	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("goodsQualityDataModifyDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	private Logger logger = LoggerFactory
			.getLogger(GoodsQualityDataModifyService.class);

}
