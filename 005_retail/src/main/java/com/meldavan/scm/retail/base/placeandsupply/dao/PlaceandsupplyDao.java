/*
 * Hibernate DAO registered as placeandsupplyDao for Placeandsupply; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for PlaceandsupplyService, which
 * asks for it by name.
 */
package com.meldavan.scm.retail.base.placeandsupply.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.retail.base.placeandsupply.domain.Placeandsupply;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("placeandsupplyDao")
public class PlaceandsupplyDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(PlaceandsupplyDao.class);

	@Override
	public Class getEntityClass() {
		return Placeandsupply.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
