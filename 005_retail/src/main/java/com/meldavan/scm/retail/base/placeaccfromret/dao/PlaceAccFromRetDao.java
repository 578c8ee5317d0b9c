/*
 * Hibernate DAO registered as placeAccFromRetDao for PlaceAccFromRet; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for PlaceAccFromRetService,
 * which asks for it by name.
 */
package com.meldavan.scm.retail.base.placeaccfromret.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.retail.base.placeaccfromret.domain.PlaceAccFromRet;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("placeAccFromRetDao")
public class PlaceAccFromRetDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(PlaceAccFromRetDao.class);

	@Override
	public Class getEntityClass() {
		return PlaceAccFromRet.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
