/*
 * Sends supplier transport positions to the WMS through the inherited sendAddressToWms whenever a
 * position is saved without being deleted or has its use status switched. afterSaveEntity hooks
 * into PubService's save path. startOrStop reloads the row under a lock, checks the requested
 * change, updates the row and then sends it. Every failure reaches the caller as an EOTException.
 */
package com.meldavan.scm.pub.base.supplyer.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.base.supplyer.domain.SupplyerTrPos;
import com.meldavan.scm.pub.service.PubService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("supplyerTrPosService")
@Transactional
public class SupplyerTrPosService extends PubService {
	Logger logger = Logger.getLogger(SupplyerTrPosService.class);
	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("supplyerTrPosDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	@Override
	public void afterSaveEntity(EOTEntity entity) throws Exception {
		if (entity instanceof SupplyerTrPos) {
			int dbStatus = entity.getDbStatus();
			// Deleted rows are not sent; rows of any other status are. The superclass hook still
			// runs for every entity afterwards.
			if (dbStatus != EOTConstant.DBSTATUS_DELETE.intValue()) {
				SupplyerTrPos supplyerTrPos = (SupplyerTrPos) entity;
				Long tranposid = supplyerTrPos.getTranposid();
				Long companyid = supplyerTrPos.getCompanyid();
				// 发送WMS接口
				sendAddressToWms(tranposid, companyid, 2l);
			}
		}
		super.afterSaveEntity(entity);
	}

	public SupplyerTrPos startOrStop(SupplyerTrPos supplyerTrPos, Long tousestatus) throws Exception {
		try {
			// Reloads the row by primary key with a lock, so the check and update below act on the
			// current database row; the passed object supplies only its tranposid.
			supplyerTrPos = (SupplyerTrPos) dao.findByPKWithLock(SupplyerTrPos.class, "tranposid", supplyerTrPos.getTranposid());
			Long companyid = supplyerTrPos.getCompanyid();
			// A request for the status the row already has is rejected: 1 when it is already 1
			// (already enabled), 0 when it is already 0 (already stopped). Any other target value
			// skips both checks.
			if (tousestatus.equals(1l)) {
				Long usetatus = supplyerTrPos.getUsestatus();
				if (usetatus.equals(1l)) {
					throw new EOTException("已经是启用状态");
				}
			}
			if (tousestatus.equals(0l)) {
				Long usetatus = supplyerTrPos.getUsestatus();
				if (usetatus.equals(0l)) {
					throw new EOTException("已经是停用状态");
				}
			}
			supplyerTrPos.setUsestatus(tousestatus);
			update(supplyerTrPos);
			sendAddressToWms(supplyerTrPos.getTranposid(), companyid, 2l);
			return supplyerTrPos;
		} catch (Exception e) {
			// EOTExceptions, including the two status messages above, pass through unchanged. Any
			// other failure is printed and replaced by a message chosen by the target: for
			// example, tousestatus 0 gives the stop-failed text.
			if (e instanceof EOTException) {
				throw e;
			} else {
				e.printStackTrace();
				if (tousestatus.equals(1l))
					throw new EOTException("启用失败！");
				else if (tousestatus.equals(0l))
					throw new EOTException("停用失败！");
				else
					throw new EOTException("启用或停用失败！");
			}
		}
	}

}
