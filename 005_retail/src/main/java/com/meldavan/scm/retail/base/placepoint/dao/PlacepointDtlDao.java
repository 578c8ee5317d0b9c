/*
 * Hibernate DAO registered as placepointDtlDao for PlacepointDtl; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for PlacepointDtlService, which
 * asks for it by name.
 */
package com.meldavan.scm.retail.base.placepoint.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.retail.base.placepoint.domain.PlacepointDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("placepointDtlDao")
public class PlacepointDtlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(PlacepointDtlDao.class);

	@Override
	public Class getEntityClass() {
		return PlacepointDtl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
