/*
 * Hibernate DAO registered as specialGoodsControlDao for SpecialGoodsControl; the generic finders
 * of AbstractEOTDao work on the entity getEntityClass names. Written for
 * SpecialGoodsControlService, which asks for it by name.
 */
package com.meldavan.scm.sa.base.specialgoodscontrol.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.sa.base.specialgoodscontrol.domain.SpecialGoodsControl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("specialGoodsControlDao")
public class SpecialGoodsControlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(SpecialGoodsControlDao.class);

	@Override
	public Class getEntityClass() {
		return SpecialGoodsControl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
