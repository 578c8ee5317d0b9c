/*
 * Hibernate DAO registered as entryGoodsSetEnumDao for EntryGoodsSetEnum; the generic finders of AbstractEOTDao work on the
 * entity getEntityClass names. Written for EntryGoodsSetEnumService, which asks for it by name.
 */
package com.meldavan.scm.pub.base.goodsset.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.base.goodsset.domain.EntryGoodsSetEnum;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("entryGoodsSetEnumDao")
public class EntryGoodsSetEnumDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(EntryGoodsSetEnumDao.class);

	@Override
	public Class getEntityClass() {
		return EntryGoodsSetEnum.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
