/*
 * Hibernate DAO registered as speInvdayGoodsOpDao for SpeInvdayGoodsOp; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for SpeInvdayGoodsOpService,
 * which asks for it by name.
 */
package com.meldavan.scm.gsp.base.speinvdaygoodsop.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.gsp.base.speinvdaygoodsop.domain.SpeInvdayGoodsOp;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("speInvdayGoodsOpDao")
public class SpeInvdayGoodsOpDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(SpeInvdayGoodsOpDao.class);

	@Override
	public Class getEntityClass() {
		return SpeInvdayGoodsOp.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
