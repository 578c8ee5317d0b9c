/*
 * Spring service for receive detail rows. It plugs the receiveDtlDao into the PubService base.
 * Before each ReceiveDtl is saved, it stores the row's lot number if that lot has no id yet, so
 * the detail references a lot that already exists.
 */
package com.meldavan.scm.tr.order.receive.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;
import com.meldavan.scm.pub.service.PubService;
import com.meldavan.scm.tr.order.receive.domain.ReceiveDtl;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("receiveDtlService")
@Transactional
public class ReceiveDtlService extends PubService {
	Logger logger = Logger.getLogger(ReceiveDtlService.class);
	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("receiveDtlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	/**
	 * 保存子表对象前, 先保存尚未入库的新批号
	 */
	@Override
	public void beforeSaveEntity(EOTEntity entity) throws Exception {
		if (entity instanceof ReceiveDtl) {
			LotNumber ln = ((ReceiveDtl) entity).getLotNumber();
			// A null lotid marks a lot that has not been stored yet. getLotNumber() must return a
			// lot here, or the dereference throws and the save stops.
			if (ln.getLotid() == null) {
				getDao().save(ln);
			}
		}
		// The base hook runs after the lot save, so it sees a detail whose lot already has an id.
		super.beforeSaveEntity(entity);
	}
}
