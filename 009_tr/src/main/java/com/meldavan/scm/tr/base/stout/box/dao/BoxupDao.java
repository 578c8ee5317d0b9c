/*
 * Hibernate DAO registered as boxupDao for Boxup; the generic finders of AbstractEOTDao work on
 * the entity getEntityClass names. Written for BoxupService, which asks for it by name.
 */
package com.meldavan.scm.tr.base.stout.box.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.tr.base.stout.box.domain.Boxup;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("boxupDao")
public class BoxupDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(BoxupDao.class);

	@Override
	public Class getEntityClass() {
		return Boxup.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
