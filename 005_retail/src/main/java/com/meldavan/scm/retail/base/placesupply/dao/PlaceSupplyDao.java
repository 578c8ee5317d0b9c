/*
 * Hibernate DAO registered as placeSupplyDao for PlaceSupply; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for PlaceSupplyService, which
 * asks for it by name.
 */
package com.meldavan.scm.retail.base.placesupply.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.retail.base.placesupply.domain.PlaceSupply;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("placeSupplyDao")
public class PlaceSupplyDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(PlaceSupplyDao.class);

	@Override
	public Class getEntityClass() {
		return PlaceSupply.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
