/*
 * Transactional Spring service registered as "goodsFeatureService", the bean GoodsFeatureAction
 * requests. It extends TrService and holds only the EOTDao injected under the "goodsFeatureDao"
 * qualifier, which getDao returns without change.
 */
package com.meldavan.scm.tr.base.goodsfeature.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.tr.service.TrService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 *商品货位处理对象Service服务
 */
@Service("goodsFeatureService")
@Transactional
public class GoodsFeatureService extends TrService  {

	private EOTDao dao;

	/**
	 *数据接口
	 */
	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("goodsFeatureDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	private Logger logger = LoggerFactory.getLogger(GoodsFeatureService.class);

}
