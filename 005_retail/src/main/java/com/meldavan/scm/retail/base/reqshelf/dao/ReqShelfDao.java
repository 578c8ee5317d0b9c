/*
 * Hibernate DAO registered as reqShelfDao for ReqShelf; the generic finders of AbstractEOTDao work
 * on the entity getEntityClass names. Written for ReqShelfService, which asks for it by name.
 */
package com.meldavan.scm.retail.base.reqshelf.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.retail.base.reqshelf.domain.ReqShelf;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("reqShelfDao")
public class ReqShelfDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(ReqShelfDao.class);

	@Override
	public Class getEntityClass() {
		return ReqShelf.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
