/*
 * Hibernate DAO registered as goodsDefaultPosDtlDao for GoodsDefaultPosDtl; the generic finders of AbstractEOTDao work on the
 * entity getEntityClass names. Written for GoodsDefaultPosDtlService, which asks for it by name.
 */
package com.meldavan.scm.pub.base.goodsdefaultpos.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.base.goodsdefaultpos.domain.GoodsDefaultPosDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("goodsDefaultPosDtlDao")
public class GoodsDefaultPosDtlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(GoodsDefaultPosDtlDao.class);

	@Override
	public Class getEntityClass() {
		return GoodsDefaultPosDtl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
