/*
 * Hibernate DAO registered as entryGoodsSetDao for EntryGoodsSet; the generic finders of AbstractEOTDao work on the
 * entity getEntityClass names. Written for EntryGoodsSetService, which asks for it by name.
 */
package com.meldavan.scm.pub.base.goodsset.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.base.goodsset.domain.EntryGoodsSet;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("entryGoodsSetDao")
public class EntryGoodsSetDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(EntryGoodsSetDao.class);

	@Override
	public Class getEntityClass() {
		return EntryGoodsSet.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
