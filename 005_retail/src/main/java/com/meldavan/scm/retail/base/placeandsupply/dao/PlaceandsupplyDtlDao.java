/*
 * Hibernate DAO registered as placeandsupplyDtlDao for PlaceandsupplyDtl; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for PlaceandsupplyDtlService,
 * which asks for it by name.
 */
package com.meldavan.scm.retail.base.placeandsupply.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.retail.base.placeandsupply.domain.PlaceandsupplyDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("placeandsupplyDtlDao")
public class PlaceandsupplyDtlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(PlaceandsupplyDtlDao.class);

	@Override
	public Class getEntityClass() {
		return PlaceandsupplyDtl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
