/*
 * Hibernate DAO registered as placepointSettingDao for PlacepointSetting; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for PlacepointSettingService,
 * which asks for it by name.
 */
package com.meldavan.scm.retail.base.placepointsetting.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.retail.base.placepointsetting.domain.PlacepointSetting;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("placepointSettingDao")
public class PlacepointSettingDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(PlacepointSettingDao.class);

	@Override
	public Class getEntityClass() {
		return PlacepointSetting.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
