/*
 * Hibernate DAO registered as goodsDefaultPosDao for GoodsDefaultPos; the generic finders of AbstractEOTDao work on the
 * entity getEntityClass names. Written for GoodsDefaultPosService, which asks for it by name.
 */
package com.meldavan.scm.pub.base.goodsdefaultpos.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.base.goodsdefaultpos.domain.GoodsDefaultPos;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("goodsDefaultPosDao")
public class GoodsDefaultPosDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(GoodsDefaultPosDao.class);

	@Override
	public Class getEntityClass() {
		return GoodsDefaultPos.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
