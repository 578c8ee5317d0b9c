/*
 * Hibernate DAO registered as itemDao for Item; the generic finders of AbstractEOTDao work on the
 * entity getEntityClass names. Written for ItemService, which asks for it by name.
 */
package com.meldavan.scm.pub.base.item.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.base.item.domain.Item;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("itemDao")
public class ItemDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(ItemDao.class);

	@Override
	public Class getEntityClass() {
		return Item.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
