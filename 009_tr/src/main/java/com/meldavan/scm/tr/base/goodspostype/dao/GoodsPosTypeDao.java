/*
 * Hibernate DAO registered as goodsPosTypeDao for GoodsPosType; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for GoodsPosTypeService, which
 * asks for it by name.
 */
package com.meldavan.scm.tr.base.goodspostype.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.tr.base.goodspostype.domain.GoodsPosType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("goodsPosTypeDao")
public class GoodsPosTypeDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(GoodsPosTypeDao.class);

	@Override
	public Class getEntityClass() {
		return GoodsPosType.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
