/*
 * Hibernate DAO registered as quaCheckGoodsDao for PhyQuaCheckRecord; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for QuaCheckGoodsService, which
 * asks for it by name.
 */
package com.meldavan.scm.gsp.base.quacheckgoods.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.gsp.base.quacheckgoods.domain.PhyQuaCheckRecord;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("quaCheckGoodsDao")
public class QuaCheckGoodsDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(QuaCheckGoodsDao.class);

	@Override
	public Class getEntityClass() {
		return PhyQuaCheckRecord.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
