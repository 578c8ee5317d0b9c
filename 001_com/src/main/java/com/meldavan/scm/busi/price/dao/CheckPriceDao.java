/*
 * Hibernate DAO registered as checkPriceDao for Goods; the generic finders of AbstractEOTDao work on the
 * entity getEntityClass names. Written for CheckPriceService, which asks for it by name.
 */
package com.meldavan.scm.busi.price.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.base.goods.domain.Goods;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("checkPriceDao")
public class CheckPriceDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(CheckPriceDao.class);

	@Override
	public Class getEntityClass() {
		return Goods.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
