/*
 * Hibernate DAO registered as placeReturnDao for PlaceReturn; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for PlaceReturnService, which
 * asks for it by name.
 */
package com.meldavan.scm.retail.base.placereturn.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.retail.base.placereturn.domain.PlaceReturn;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("placeReturnDao")
public class PlaceReturnDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(PlaceReturnDao.class);

	@Override
	public Class getEntityClass() {
		return PlaceReturn.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
