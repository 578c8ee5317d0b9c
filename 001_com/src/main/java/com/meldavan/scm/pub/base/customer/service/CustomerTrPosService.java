/*
 * A transactional CustomerTrPos service on the PubService base, backed by the customerTrPosDao
 * bean. The inherited save hook passes each saved position that is not being deleted to
 * sendAddressToWms with flag 1. startOrStop locks the row, switches usestatus between 1 and 0,
 * updates it and sends it again with flag 2.
 */
package com.meldavan.scm.pub.base.customer.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.base.customer.domain.CustomerTrPos;
import com.meldavan.scm.pub.service.PubService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("customerTrPosService")
@Transactional
public class CustomerTrPosService extends PubService {
	Logger logger = Logger.getLogger(CustomerTrPosService.class);

	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("customerTrPosDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	// 新增或修改地点 保存后 推送wms
	@Override
	public void afterSaveEntity(EOTEntity entity) throws Exception {
		if (entity instanceof CustomerTrPos) {
			int dbStatus = entity.getDbStatus();
			// Deleted entities are not sent, so only inserts and updates reach sendAddressToWms.
			if (dbStatus == EOTConstant.DBSTATUS_DELETE) {
			} else {
				CustomerTrPos customerTrPos = (CustomerTrPos) entity;
				Long tranposid = customerTrPos.getTranposid();
				Long companyid = customerTrPos.getCompanyid();
				sendAddressToWms(tranposid, companyid, 1L);
			}
		}
		super.afterSaveEntity(entity);
	};

	// 启用停用 推送wms
	public CustomerTrPos startOrStop(CustomerTrPos customerTrPos, Long tousestatus) throws Exception {
		try {
			// The row is reloaded through findByPKWithLock, so the status check and the update
			// work on the stored row. The passed object only supplies tranposid.
			customerTrPos = (CustomerTrPos) dao.findByPKWithLock(CustomerTrPos.class, "tranposid",
					customerTrPos.getTranposid());
			Long companyid = customerTrPos.getCompanyid();
			// Asking for the status the row already has (1 enabled, 0 stopped) fails with an
			// EOTException. Any other tousestatus skips both checks and is stored as given.
			if (tousestatus.equals(1L)) {
				Long usetatus = customerTrPos.getUsestatus();
				if (usetatus.equals(1L)) {
					throw new EOTException("已经是启用状态");
				}
			}
			if (tousestatus.equals(0L)) {
				Long usetatus = customerTrPos.getUsestatus();
				if (usetatus.equals(0L)) {
					throw new EOTException("已经是停用状态");
				}
			}
			customerTrPos.setUsestatus(tousestatus);
			update(customerTrPos);
			sendAddressToWms(customerTrPos.getTranposid(), companyid, 2L);
			return customerTrPos;
		} catch (Exception e) {
			// EOTExceptions pass through unchanged. Any other failure is printed and replaced by
			// an EOTException whose message is chosen by tousestatus.
			if (e instanceof EOTException) {
				throw e;
			} else {
				e.printStackTrace();
				if (tousestatus.equals(1L)) {
					throw new EOTException("启用失败！");
				} else if (tousestatus.equals(0L)) {
					throw new EOTException("停用失败！");
				} else {
					throw new EOTException("启用或停用失败！");
				}
			}
		}
	}

}
