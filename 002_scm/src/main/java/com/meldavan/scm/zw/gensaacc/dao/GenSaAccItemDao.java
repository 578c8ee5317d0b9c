/*
 * Hibernate DAO registered as genSaAccItemDao for GenSaAccItem; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for GenSaAccItemService, which
 * asks for it by name.
 */
package com.meldavan.scm.zw.gensaacc.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.zw.gensaacc.domain.GenSaAccItem;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("genSaAccItemDao")
public class GenSaAccItemDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(GenSaAccItemDao.class);

	@Override
	public Class getEntityClass() {
		return GenSaAccItem.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
