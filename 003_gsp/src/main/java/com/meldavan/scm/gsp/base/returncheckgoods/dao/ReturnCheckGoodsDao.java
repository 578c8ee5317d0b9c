/*
 * Hibernate DAO registered as returnCheckGoodsDao for ReturnCheckGoods; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for ReturnCheckGoodsService,
 * which asks for it by name.
 */
package com.meldavan.scm.gsp.base.returncheckgoods.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.gsp.base.returncheckgoods.domain.ReturnCheckGoods;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("returnCheckGoodsDao")
public class ReturnCheckGoodsDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(ReturnCheckGoodsDao.class);

	@Override
	public Class getEntityClass() {
		return ReturnCheckGoods.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
