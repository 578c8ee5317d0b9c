/*
 * Hibernate DAO registered as placeReturnDtlDao for PlaceReturnDtl; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for PlaceReturnDtlService, which
 * asks for it by name.
 */
package com.meldavan.scm.retail.base.placereturn.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.retail.base.placereturn.domain.PlaceReturnDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("placeReturnDtlDao")
public class PlaceReturnDtlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(PlaceReturnDtlDao.class);

	@Override
	public Class getEntityClass() {
		return PlaceReturnDtl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
