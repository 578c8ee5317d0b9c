/*
 * Hibernate DAO registered as checkAreasPickAreaDao for CheckAreasPickArea; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for CheckAreasPickAreaService,
 * which asks for it by name.
 */
package com.meldavan.scm.tr.base.checkarea.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.tr.base.checkarea.domain.CheckAreasPickArea;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("checkAreasPickAreaDao")
public class CheckAreasPickAreaDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(CheckAreasPickAreaDao.class);

	@Override
	public Class getEntityClass() {
		return CheckAreasPickArea.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
