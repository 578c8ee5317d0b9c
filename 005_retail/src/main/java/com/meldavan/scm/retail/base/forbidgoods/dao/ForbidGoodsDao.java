/*
 * Hibernate DAO registered as forbidGoodsDao for ForbidGoods; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for ForbidGoodsService, which
 * asks for it by name.
 */
package com.meldavan.scm.retail.base.forbidgoods.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.retail.base.forbidgoods.domain.ForbidGoods;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("forbidGoodsDao")
public class ForbidGoodsDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(ForbidGoodsDao.class);

	@Override
	public Class getEntityClass() {
		return ForbidGoods.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
