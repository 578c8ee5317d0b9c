/*
 * Hibernate DAO registered as placeSupplyDtlDao for PlaceSupplyDtl; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for PlaceSupplyDtlService, which
 * asks for it by name.
 */
package com.meldavan.scm.retail.base.placesupply.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.retail.base.placesupply.domain.PlaceSupplyDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("placeSupplyDtlDao")
public class PlaceSupplyDtlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(PlaceSupplyDtlDao.class);

	@Override
	public Class getEntityClass() {
		return PlaceSupplyDtl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
