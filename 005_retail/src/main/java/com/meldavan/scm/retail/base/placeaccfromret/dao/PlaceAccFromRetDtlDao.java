/*
 * Hibernate DAO registered as placeAccFromRetDtlDao for PlaceAccFromRetDtl; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for PlaceAccFromRetDtlService,
 * which asks for it by name.
 */
package com.meldavan.scm.retail.base.placeaccfromret.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.retail.base.placeaccfromret.domain.PlaceAccFromRetDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("placeAccFromRetDtlDao")
public class PlaceAccFromRetDtlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(PlaceAccFromRetDtlDao.class);

	@Override
	public Class getEntityClass() {
		return PlaceAccFromRetDtl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
