/*
 * Hibernate DAO registered as posTypeDao for PosType; the generic finders of AbstractEOTDao work
 * on the entity getEntityClass names. Written for PosTypeService, which asks for it by name.
 */
package com.meldavan.scm.tr.base.postype.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.tr.base.postype.domain.PosType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("posTypeDao")
public class PosTypeDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(PosTypeDao.class);

	@Override
	public Class getEntityClass() {
		return PosType.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
