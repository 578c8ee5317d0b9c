/*
 * Hibernate DAO registered as speGoodsFirstOpDao for SpeGoodsFirstOp; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for SpeGoodsFirstOpService,
 * which asks for it by name.
 */
package com.meldavan.scm.gsp.base.spegoodsfirstop.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.gsp.base.spegoodsfirstop.domain.SpeGoodsFirstOp;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("speGoodsFirstOpDao")
public class SpeGoodsFirstOpDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(SpeGoodsFirstOpDao.class);

	@Override
	public Class getEntityClass() {
		return SpeGoodsFirstOp.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
